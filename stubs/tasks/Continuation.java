// Stands in for Play services tasks' Continuation under the name the app's shrunk code uses (outside code).
package tasks;

public interface Continuation {
    /** The tree's implementers name the method perform or, as Play services does, then: each defaults to the other. */
    default Object perform(Task task) {
        return then(task);
    }

    /**
     * Play services' then is abstract; an implementer overriding neither recurses endlessly here.
     */
    default Object then(Task task) {
        return perform(task);
    }
}

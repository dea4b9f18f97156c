// Stands in for Play services tasks' Continuation under the name the app's shrunk code uses (outside code).
package tasks;

public interface Continuation {
    Object perform(Task task);
}

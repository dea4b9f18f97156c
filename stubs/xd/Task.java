// Stands in for Play services' Task (outside code, shrunk): a finished task's outcome.
package xd;

public interface Task {
    boolean isSuccessful();

    Object getResult();

    Exception getException();

    default Object getOutcome() {
        return getResult();
    }
}

// Stands in for a finished Play services task as a continuation reads it: success, result or exception.
package tasks;

public interface TaskOutcome {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}

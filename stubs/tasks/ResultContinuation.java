// Stands in for Play services' success continuation (the next task from a result).
package tasks;

public interface ResultContinuation {
    Task then(Object result) throws Exception;
}

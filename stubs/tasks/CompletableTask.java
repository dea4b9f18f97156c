// Stands in for Play services' task that the code completes.
package tasks;

public interface CompletableTask {
    void setResult(Object result);

    void setException(Exception exception);

    void setCanceled();
}

// Stands in for Play services' SuccessContinuation (outside code, shrunk).
package xd;

public interface SuccessStep {
    Task onSuccess(Object result);
}

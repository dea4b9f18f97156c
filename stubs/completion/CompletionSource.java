// Stands in for Play services' TaskCompletionSource (outside code, shrunk).
package completion;

public interface CompletionSource {
    void setResult(Object result);

    void setException(Exception exception);
}

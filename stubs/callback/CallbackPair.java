// Stands in for a library's callback with its two bound values.
package callback;

public class CallbackPair {
    public final Object first;
    public final Object second;
    public Throwable failure;
    public int results;

    public CallbackPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public void onFailure(Throwable error) {
        failure = error;
    }

    public void onResult() {
        results++;
    }
}

// Stands in for a futures library's settable future.
package futures;

import java.util.concurrent.CompletableFuture;

public final class ResultFuture extends CompletableFuture<Object> {
    public void set(Object value) {
        complete(value);
    }

    public void cancel() {
        cancel(false);
    }

    public void setException(Exception exception) {
        completeExceptionally(exception);
    }
}

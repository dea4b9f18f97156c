// Stands in for Guava's SettableFuture (outside code, shrunk).
package threading;

import java.util.concurrent.CompletableFuture;

public class SettableResultFuture extends CompletableFuture<Object> {
    public static final int marker = 0;

    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable thrown) {
        return completeExceptionally(thrown);
    }
}

// Stands in for a shrunk settable future of the PAL library: only the members called.
package com.google.android.gms.internal.pal;

import java.util.concurrent.CompletableFuture;

public final class pa_2 extends CompletableFuture<Object> {
    public void G(Object value) {
        complete(value);
    }

    public void E() {
        cancel(false);
    }

    public void F(Exception exception) {
        completeExceptionally(exception);
    }
}

// Stands in for Firebase Storage's cancel listener that cancels a continuation's cancellation source (outside code, shrunk name).
package com.google.firebase.storage;

import cancellation.CancellationSource;

import tasks.CancelListener;

public final class p implements CancelListener {

    private final CancellationSource cancellationSource;

    public p(CancellationSource cancellationSource, int kind) {
        this.cancellationSource = cancellationSource;
    }

    @Override
    public void onCanceled() {
        cancellationSource.cancel();
    }
}

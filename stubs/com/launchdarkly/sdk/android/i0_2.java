// Stands in for LaunchDarkly's shrunk Android client: identify completes at once, as with no flag server.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDContext;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class i0_2 {
    private static final i0_2 INSTANCE = new i0_2();

    public static i0_2 m() {
        return INSTANCE;
    }

    public Future<Void> q(LDContext context) {
        return CompletableFuture.completedFuture(null);
    }
}

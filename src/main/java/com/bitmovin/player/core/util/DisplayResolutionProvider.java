/*
 * Supplies a TileSize resolution derived from a Context; ContextResolutionInitializer produces the
 * value once and it is cached for later calls.
 */
package com.bitmovin.player.core.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import lambdas.ContextResolutionInitializer;

public final class DisplayResolutionProvider implements ResolutionProvider {
    public final Context context;
    public final Lazy resolution;

    public DisplayResolutionProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // LazyKt.lazy runs the initializer on the first getResolution call, not in the
        // constructor, so building this object does no work on the Context.
        this.resolution = LazyKt.lazy(new ContextResolutionInitializer(this, 5));
    }

    @Override
    public final TileSize getResolution() {
        return (TileSize) this.resolution.getValue();
    }
}

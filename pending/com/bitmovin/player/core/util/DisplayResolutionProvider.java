package com.bitmovin.player.core.util;

import android.content.Context;

import checks.KotlinChecks;
import initializers.ContextResolutionInitializer;
import lazyutil.Lazies;
import types.LazyValue;

public final class DisplayResolutionProvider implements ResolutionProvider {
    public final Context context;
    public final LazyValue resolution;

    public DisplayResolutionProvider(Context context) {
        KotlinChecks.checkNotNullParameter(context, "context");
        this.context = context;
        // The resolution is computed through ContextResolutionInitializer on the first
        // getResolution call, not in the constructor.
        this.resolution = Lazies.lazy(new ContextResolutionInitializer(this, 5));
    }

    @Override
    public final TileSize getResolution() {
        // The cast requires the initializer to produce a TileSize.
        return (TileSize) this.resolution.getValue();
    }
}

package com.bitmovin.player.core.b1;

import android.content.res.AssetManager;

/** Opens the files shipped in the app's assets (a). */
public final class c {
    public final AssetManager a;

    /**
     * Keeps the given asset manager; nothing here closes it.
     */
    public c(AssetManager a) {
        this.a = a;
    }
}

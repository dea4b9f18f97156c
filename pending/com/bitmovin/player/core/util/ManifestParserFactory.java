package com.bitmovin.player.core.util;

import inject.Factory;

public final class ManifestParserFactory implements Factory {
    @Override
    public final Object get() {
        // Returns a new ManifestParser on every call.
        return new ManifestParser();
    }
}

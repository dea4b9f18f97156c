/*
 * Provider that returns a new ManifestParser on every get call.
 */
package com.bitmovin.player.core.util;

import javax.inject.Provider;

public final class ManifestParserFactory implements Provider {
    @Override
    public final Object get() {
        return new ManifestParser();
    }
}

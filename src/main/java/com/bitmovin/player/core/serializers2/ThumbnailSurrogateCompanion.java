/*
 * Hands out the shared ThumbnailSurrogateSerializer singleton through serializer(). The public
 * constructor ignores its int argument and delegates to the private one.
 */
package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.KSerializer;

public final class ThumbnailSurrogateCompanion {
    public ThumbnailSurrogateCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return ThumbnailSurrogateSerializer.INSTANCE;
    }

    private ThumbnailSurrogateCompanion() {
    }
}

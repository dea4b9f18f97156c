/*
 * Hands out the shared AdDataSurrogateSerializer singleton through serializer(). The public
 * constructor ignores its int argument and delegates to the private one.
 */
package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.KSerializer;

public final class AdDataSurrogateCompanion {
    public AdDataSurrogateCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return AdDataSurrogateSerializer.INSTANCE;
    }

    private AdDataSurrogateCompanion() {
    }
}

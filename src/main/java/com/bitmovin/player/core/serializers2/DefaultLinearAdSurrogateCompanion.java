/*
 * Hands out the shared DefaultLinearAdSurrogateSerializer singleton through serializer(). The
 * public constructor ignores its int argument and delegates to the private one.
 */
package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.KSerializer;

public final class DefaultLinearAdSurrogateCompanion {
    public DefaultLinearAdSurrogateCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return DefaultLinearAdSurrogateSerializer.INSTANCE;
    }

    private DefaultLinearAdSurrogateCompanion() {
    }
}

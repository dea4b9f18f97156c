/*
 * Holds serializer(), which returns the single ScteMessageSurrogateSerializer instance; the int
 * constructor discards its argument.
 */
package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.KSerializer;

public final class ScteMessageSurrogateCompanion {
    private ScteMessageSurrogateCompanion() {
    }

    public ScteMessageSurrogateCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return ScteMessageSurrogateSerializer.INSTANCE;
    }
}

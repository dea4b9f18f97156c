/*
 * Hands out the shared BinaryFrameSurrogateSerializer instance; the int constructor only delegates
 * to the private no-argument one.
 */
package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.KSerializer;

public final class BinaryFrameSurrogateCompanion {
    private BinaryFrameSurrogateCompanion() {
        super();
    }

    public BinaryFrameSurrogateCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return BinaryFrameSurrogateSerializer.INSTANCE;
    }
}

/*
 * Holds serializer(), which returns the single OfflineSourceConfigSurrogateSerializer instance;
 * the int constructor ignores its argument.
 */
package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.KSerializer;

public final class OfflineSourceConfigSurrogateCompanion {
    private OfflineSourceConfigSurrogateCompanion() {
    }

    public OfflineSourceConfigSurrogateCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return OfflineSourceConfigSurrogateSerializer.INSTANCE;
    }
}

/*
 * Returns the RemoteControlConfigSurrogate serializer singleton; the class carries no state, so
 * any instance serves equally.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class RemoteControlConfigSurrogateCompanion {
    // the argument is only a marker
    public RemoteControlConfigSurrogateCompanion(int marker) {
        this();
    }

    private RemoteControlConfigSurrogateCompanion() {
    }

    public final KSerializer serializer() {
        return RemoteControlConfigSurrogateSerializer.INSTANCE;
    }
}

/*
 * Gives access to the CueEventSurrogate serializer singleton; both constructors build an instance
 * that holds no state.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class CueEventSurrogateCompanion {
    // the argument is only a marker
    public CueEventSurrogateCompanion(int marker) {
        this();
    }

    private CueEventSurrogateCompanion() {
    }

    public final KSerializer serializer() {
        return CueEventSurrogateSerializer.INSTANCE;
    }
}

/*
 * Supplies the shared V2OfflineContentSurrogateSerializer instance; the constructor taking an int
 * merely forwards to the private no-argument constructor.
 */
package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.KSerializer;

public final class V2OfflineContentSurrogateCompanion {
    private V2OfflineContentSurrogateCompanion() {
        super();
    }

    public V2OfflineContentSurrogateCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return V2OfflineContentSurrogateSerializer.INSTANCE;
    }
}

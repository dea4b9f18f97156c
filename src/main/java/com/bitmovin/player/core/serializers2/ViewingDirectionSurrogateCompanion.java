/*
 * Hands out the viewing-direction surrogate's serializer: serializer() returns the
 * ViewingDirectionSurrogateSerializer singleton, and instances hold no state.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class ViewingDirectionSurrogateCompanion {
    private ViewingDirectionSurrogateCompanion() {
    }

    // Synthetic marker constructor; the argument is ignored.
    public ViewingDirectionSurrogateCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return ViewingDirectionSurrogateSerializer.INSTANCE;
    }
}

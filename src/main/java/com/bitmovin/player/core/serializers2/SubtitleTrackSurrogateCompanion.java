/*
 * Hands out the shared SubtitleTrackSurrogateSerializer; the int constructor ignores its argument
 * and only delegates to the private one.
 */
package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

public final class SubtitleTrackSurrogateCompanion {
    private SubtitleTrackSurrogateCompanion() {
    }

    public SubtitleTrackSurrogateCompanion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return SubtitleTrackSurrogateSerializer.INSTANCE;
    }
}

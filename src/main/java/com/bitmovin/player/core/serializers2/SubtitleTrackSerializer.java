/*
 * Converts between SubtitleTrack and SubtitleTrackSurrogate and lets the surrogate's serializer do
 * the actual encoding and decoding, so the output takes the surrogate's eight-element shape.
 * serialize copies the track's fields into a new surrogate. deserialize decodes a whole surrogate
 * and then builds a SubtitleTrack from its fields.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import app.surrogate.SubtitleTrackSurrogate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SubtitleTrackSerializer implements KSerializer {
    public static final SubtitleTrackSerializer INSTANCE = new SubtitleTrackSerializer();
    /**
     * The descriptor is borrowed from the surrogate serializer, so formats see the same
     * description as the data that is actually written.
     */
    public static final SerialDescriptor DESCRIPTOR = SubtitleTrackSurrogate.Companion.serializer().getDescriptor();

    private SubtitleTrackSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter((SubtitleTrack) value, "value");
        SubtitleTrackSurrogateCompanion companion = SubtitleTrackSurrogate.Companion;
        SubtitleTrack subtitleTrack = (SubtitleTrack) value;
        // The track's language and isDefault fields become the surrogate's lang and default
        // elements. The other six values keep their names.
        encoder.encodeSerializableValue(SubtitleTrackSurrogate.Companion.serializer(), new SubtitleTrackSurrogate(subtitleTrack.language, subtitleTrack.mimeType, subtitleTrack.isForced, subtitleTrack.url, subtitleTrack.label, subtitleTrack.id, subtitleTrack.isDefault, subtitleTrack.roles));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The surrogate serializer reads the entire structure before any SubtitleTrack is
        // constructed.
        SubtitleTrackSurrogate trackSurrogate = (SubtitleTrackSurrogate) decoder.decodeSerializableValue(SubtitleTrackSurrogate.Companion.serializer());
        // SubtitleTrack's constructor takes a different order from the surrogate's.
        return new SubtitleTrack(trackSurrogate.lang, trackSurrogate.mimeType, trackSurrogate.url, trackSurrogate.label, trackSurrogate.id, trackSurrogate.roles, trackSurrogate.isForced, trackSurrogate.getDefault());
    }
}

/*
 * Writes an AudioTrack by copying its fields into an AudioTrackSurrogate and encoding that with
 * the surrogate's serializer. Reading is not supported. The descriptor is borrowed from the
 * surrogate serializer, so the declared shape matches what serialize actually writes.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.audio.AudioTrack;

import app.surrogate.AudioTrackSurrogate;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AudioTrackSerializer implements KSerializer {
    public static final AudioTrackSerializer INSTANCE = new AudioTrackSerializer();
    /**
     * Taken from the surrogate serializer, so formats that inspect the descriptor see the same
     * elements that serialize emits.
     */
    public static final SerialDescriptor descriptor = AudioTrackSurrogate.Companion.serializer().getDescriptor();

    private AudioTrackSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // This always fails, so this serializer can only be used for output.
        throw new NotImplementedError("Deserializing AudioTrack is not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AudioTrack value = (AudioTrack) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The track's language fills the surrogate's lang slot, which the surrogate descriptor
        // writes under the name "lang".
        encoder.encodeSerializableValue(AudioTrackSurrogate.Companion.serializer(), new AudioTrackSurrogate(value.url, value.label, value.id, value.isDefault, value.language, value.roles));
    }
}

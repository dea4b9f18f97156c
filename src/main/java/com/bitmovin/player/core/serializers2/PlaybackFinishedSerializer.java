/*
 * Converts PlayerEvent.PlaybackFinished to and from a kotlinx.serialization structure with no
 * elements. serialize writes only the opening and closing of the structure. deserialize fails on
 * any element index other than the end signal, and otherwise builds a new event.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlaybackFinishedSerializer implements KSerializer {
    public static final PlaybackFinishedSerializer INSTANCE = new PlaybackFinishedSerializer();
    /**
     * Zero elements and no generated serializer are passed, so the descriptor describes an object
     * without fields.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.PlaybackFinished", null, 0);

    private PlaybackFinishedSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerEvent.PlaybackFinished playbackFinished = (PlayerEvent.PlaybackFinished) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(playbackFinished, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // The structure is opened and closed even though nothing goes inside it; a format such as
        // JSON then emits an empty object.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        boolean reading = true;
        while (reading) {
            // -1 is the only index accepted. Any other index reported by the decoder throws
            // UnknownFieldException before an event is built.
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDescriptor);
        // Each call returns a new event whose construction takes nothing from the input.
        return new PlayerEvent.PlaybackFinished();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

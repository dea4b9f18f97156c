/*
 * Encodes PlayerEvent.Seeked as an empty structure. It decodes by accepting only a structure with
 * no elements and returns a new Seeked each time.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SeekedSerializer implements KSerializer {

    public static final SeekedSerializer INSTANCE = new SeekedSerializer();

    private SeekedSerializer() {}

    @Override
    public void serialize(Encoder encoder, Object value) {
        PlayerEvent.Seeked seeked = (PlayerEvent.Seeked) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(seeked, "value");

        final PluginGeneratedSerialDescriptor descriptor = SeekedSerializer.descriptor;

        // the event has no fields, so only an empty structure is written
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        final PluginGeneratedSerialDescriptor descriptor = SeekedSerializer.descriptor;

        // The structure must be opened and closed even with no elements, so the format consumes
        // its delimiters, such as JSON braces.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();

        boolean loop = true;
        while (loop) {
            // With zero declared elements, the only acceptable answer is -1. Any element index
            // makes the loop throw UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);

        return new PlayerEvent.Seeked();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return SeekedSerializer.descriptor;
    }

    /**
     * Zero elements and no generated serializer. The count must stay 0 for the empty-structure
     * handling in serialize and deserialize to hold.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Seeked", null, 0);

}

/*
 * Converts PlayerEvent.Ready, which is written without any elements, to and from an empty
 * structure. Serialize opens and immediately closes a structure. Deserialize returns a new event
 * only when the decoder reports no elements at all.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReadySerializer implements KSerializer {
    public static final ReadySerializer INSTANCE = new ReadySerializer();
    /**
     * The element count is 0 and no elements are registered, so any element index the decoder
     * reports is unknown.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Ready", null, 0);

    private ReadySerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The result is ignored, and the loop below handles all input.
        beginStructure.decodeSequentially();
        // The loop runs at most once, because the first index either ends the structure and
        // returns or names an element and throws.
        while (true) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                beginStructure.endStructure(serialDescriptor);
                return new PlayerEvent.Ready();
            }
            // Any element in the input is rejected, for example index 0 from a structure that
            // holds a field.
            throw new UnknownFieldException(index);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PlayerEvent.Ready value = (PlayerEvent.Ready) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Nothing is written between begin and end, so the output is an empty structure, such as
        // {} in JSON.
        beginStructure.endStructure(serialDescriptor);
    }
}

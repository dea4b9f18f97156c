/*
 * Serializes SourceEvent.Unloaded as a structure with no elements. Encoding opens and at once
 * closes an empty structure. Decoding opens the structure, accepts only the end marker, and
 * returns a new Unloaded instance, so nothing from the input is carried into the result.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.SourceEvent;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SourceEventUnloadedSerializer implements KSerializer {
    public static final SourceEventUnloadedSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SourceEventUnloadedSerializer sourceEventUnloadedSerializer = new SourceEventUnloadedSerializer();
        INSTANCE = sourceEventUnloadedSerializer;
        // Element count 0 with no addElement calls, so the descriptor describes an empty object.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Unloaded", null, 0);
    }

    private SourceEventUnloadedSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // The descriptor declares no elements, so any index other than -1 is unknown and
            // throws; the loop runs at most once.
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        input.endStructure(serialDescriptor);
        // Each decode returns a new Unloaded object.
        return new SourceEvent.Unloaded();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SourceEvent.Unloaded unloaded = (SourceEvent.Unloaded) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(unloaded, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Nothing from unloaded is written; the cast and the null check are the value's only uses.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }
}

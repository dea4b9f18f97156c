/*
 * Maps the field-less PlayerEvent.Inactive to an empty kotlinx.serialization structure. The
 * descriptor declares zero elements. serialize therefore opens and immediately closes the
 * structure, and deserialize only checks that the input structure holds no elements before it
 * returns a fresh event.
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

public final class InactiveSerializer implements KSerializer {
    public static final InactiveSerializer INSTANCE = new InactiveSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    private InactiveSerializer() {
    }

    static {
        // The third argument is the element count, here zero, so no addElement calls follow.
        PluginGeneratedSerialDescriptor inactiveDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Inactive", null, 0);
        descriptor = inactiveDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc;
        int flags;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        PluginGeneratedSerialDescriptor serialDescriptor = desc;
        beginStructure.decodeSequentially();
        boolean reading = true;
        // The loop body runs at most once: the first index is either -1, which ends reading, or
        // any other value, which throws.
        while (reading) {
            flags = beginStructure.decodeElementIndex(serialDescriptor);
            if (flags != -1) {
                // Any element in the input is rejected because none is declared; for example,
                // index 0 throws UnknownFieldException(0).
                throw new UnknownFieldException(flags);
            }
            reading = false;
        }
        // endStructure is called before returning so that the decoder consumes the end of the
        // structure.
        beginStructure.endStructure(serialDescriptor);
        // Each call returns a new instance, and nothing from the input is carried into it.
        return new PlayerEvent.Inactive();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.Inactive inactive = (PlayerEvent.Inactive) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(inactive, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // Nothing is written between begin and end, so the output is an empty structure.
        beginStructure.endStructure(desc);
    }
}

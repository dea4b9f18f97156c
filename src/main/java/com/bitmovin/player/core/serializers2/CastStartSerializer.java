/*
 * Serializes and deserializes PlayerEvent.CastStart, which carries no data, as an empty structure.
 * The static block creates one shared instance and a descriptor with no elements, and both methods
 * work against that descriptor. Writing emits only the opening and closing of the structure.
 * Reading fails on any element index and otherwise returns a new event.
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

public final class CastStartSerializer implements KSerializer {
    /**
     * Only instance of this stateless serializer; the private constructor prevents others.
     */
    public static final CastStartSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CastStartSerializer serializer = new CastStartSerializer();
        INSTANCE = serializer;

        // Zero elements are declared, so the serial name is all that identifies this shape to a
        // format.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStart", null, 0);

        descriptor = desc;
    }

    private CastStartSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();

        boolean reading = true;
        while (reading) {
            // Only -1, meaning the structure has ended, is valid here; any real element index
            // raises UnknownFieldException.
            index = composite.decodeElementIndex(desc);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        composite.endStructure(desc);
        // The event takes no constructor arguments, so nothing from the input is carried over.
        return new PlayerEvent.CastStart();
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        PlayerEvent.CastStart value = (PlayerEvent.CastStart) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // An empty begin/end pair is written so formats still output an empty object for this
        // event.
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.endStructure(desc);
    }
}

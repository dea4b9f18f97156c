/*
 * Converts BufferMediaTypeConfig to and from a one-element structure holding forwardDuration as a
 * double. The element is optional with a default of 50.0. serialize leaves it out when it equals
 * that value unless the encoder asks for defaults, and deserialize puts 50.0 back when it is
 * absent.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BufferMediaTypeConfigSerializer implements KSerializer {

    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final BufferMediaTypeConfigSerializer INSTANCE = new BufferMediaTypeConfigSerializer();

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.buffer.BufferMediaTypeConfig", null, 1);
        // true marks forwardDuration optional, which allows both the omission when writing and the
        // fallback when reading.
        serialDescriptor.addElement("forwardDuration", true);
        descriptor = serialDescriptor;
    }

    private BufferMediaTypeConfigSerializer() {
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        BufferMediaTypeConfig value = (BufferMediaTypeConfig) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // 50.0 is the default forward duration and is only written when it differs
        if (composite.shouldEncodeElementDefault(desc, 0) || Double.compare(value.forwardDuration, 50.0) != 0) {
            composite.encodeDoubleElement(desc, 0, value.forwardDuration);
        }
        composite.endStructure(desc);
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        boolean reading = true;
        double forwardDuration = 0.0d;
        // Bit 1 set means forwardDuration was read.
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                forwardDuration = composite.decodeDoubleElement(desc, 0);
                seen |= 1;
            } else {
                // The descriptor has a single element, so any index other than 0 or -1 stops
                // decoding.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // The required mask is 0, so this branch is always taken. An empty structure leaves seen
        // at 0, bit 1 is clear and the config gets 50.0; a read value of 12.0 sets bit 1 and is
        // used as is.
        if ((seen & 0) == 0) {
            return new BufferMediaTypeConfig((seen & 1) == 0 ? 50.0 : forwardDuration);
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 0, desc);
        throw null;
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

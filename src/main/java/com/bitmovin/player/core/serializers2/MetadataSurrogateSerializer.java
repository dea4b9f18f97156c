/*
 * Reads and writes MetadataSurrogate as two elements: a list of entries at index 0 and a double
 * startTime at index 1. The list's serializer is not defined here but taken from
 * MetadataSurrogate.childSerializers[0], so the entry type is governed by the surrogate. Decoding
 * gathers both values and a presence bitmask and passes all three to the surrogate constructor.
 */
package com.bitmovin.player.core.serializers2;

import java.util.List;

import app.surrogate.MetadataSurrogate;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MetadataSurrogateSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block because the descriptor is given this instance; reversing
     * them would hand it null.
     */
    public static final MetadataSurrogateSerializer INSTANCE = new MetadataSurrogateSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.MetadataSurrogate", INSTANCE, 2);
        // Both elements are non-optional; their order fixes the indices used below.
        pluginDescriptor.addElement("entries", false);
        pluginDescriptor.addElement("startTime", false);
        descriptor = pluginDescriptor;
    }

    private MetadataSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] childSerializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = MetadataSurrogateSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        childSerializers = MetadataSurrogate.childSerializers;
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        List entries = null;
        // Bit 1 records entries and bit 2 startTime. Input with only startTime gives mask 2,
        // entries null and startTime as read.
        int mask = 0;
        double startTime = 0.0d;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Passing the current list as the previous value means a repeated key sees the
                // earlier list; for the first occurrence it is null.
                entries = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, childSerializers[0], entries);
                mask |= 1;
            } else if (index != 1) {
                // Anything other than -1, 0 or 1 fails decoding.
                throw new UnknownFieldException(index);
            } else {
                startTime = compositeDecoder.decodeDoubleElement(descriptor, 1);
                mask |= 2;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // No presence check happens here; the mask is handed to the surrogate as its first
        // argument.
        return new MetadataSurrogate(mask, entries, startTime);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor, and the same list serializer that serialize uses, so
        // schema and encoding agree.
        return new KSerializer[]{MetadataSurrogate.childSerializers[0], DoubleSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MetadataSurrogate metadataSurrogate = (MetadataSurrogate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(metadataSurrogate, "value");
        PluginGeneratedSerialDescriptor descriptor = MetadataSurrogateSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        KSerializer entriesSerializer = MetadataSurrogate.childSerializers[0];
        CompositeEncoder encoderImpl = compositeEncoder;
        // Both elements are always written, in descriptor order.
        encoderImpl.encodeSerializableElement(descriptor, 0, entriesSerializer, metadataSurrogate.entries);
        encoderImpl.encodeDoubleElement(descriptor, 1, metadataSurrogate.startTime);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}

/*
 * Reads and writes PrivFrameSurrogate as a four-element structure of owner, privateData, id and
 * type at indices 0 to 3. owner, id and type are strings, and privateData is a byte array.
 * childSerializers, deserialize and serialize all follow that index order. Deserialize collects
 * whatever elements appear, records them in a bit mask and hands the mask and values to the
 * surrogate constructor, without checking for required fields here.
 */
package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.UnknownFieldException;

import app.surrogate.PrivFrameSurrogate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PrivFrameSurrogateSerializer implements GeneratedSerializer {
    public static final PrivFrameSurrogateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first because the descriptor below is given this instance to look
        // up child serializers.
        PrivFrameSurrogateSerializer instance = new PrivFrameSurrogateSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.PrivFrameSurrogate", instance, 4);
        serialDescriptor.addElement("owner", false);
        serialDescriptor.addElement("privateData", false);
        serialDescriptor.addElement("id", false);
        // All four elements are registered as non-optional.
        serialDescriptor.addElement("type", false);
        descriptor = serialDescriptor;
    }

    private PrivFrameSurrogateSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions match element indices: string, byte array, string, string. Reordering this
        // array would pair elements with the wrong serializers.
        return new KSerializer[]{stringSerializer, ByteArraySerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The result is ignored, so elements are always read through the index loop.
        beginStructure.decodeSequentially();
        String owner = null;
        byte[] privateData = null;
        String id = null;
        String type = null;
        // Bit mask of the element indices that were read
        int seenFields = 0;
        // Example: a frame carrying only owner and privateData ends with seenFields 1 | 2 = 3, and
        // one carrying all four ends with 15.
        boolean reading = true;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                owner = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                // The whole array is decoded in one call, with the earlier array passed as the
                // previous value.
                privateData = (byte[]) beginStructure.decodeSerializableElement(serialDescriptor, 1, ByteArraySerializer.INSTANCE, privateData);
                seenFields |= 2;
            } else if (index == 2) {
                id = beginStructure.decodeStringElement(serialDescriptor, 2);
                seenFields |= 4;
            } else if (index != 3) {
                // Any index beyond 3 aborts decoding.
                throw new UnknownFieldException(index);
            } else {
                type = beginStructure.decodeStringElement(serialDescriptor, 3);
                seenFields |= 8;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Elements that were not read reach the constructor as null, alongside the mask that shows
        // which they were.
        return new PrivFrameSurrogate(seenFields, owner, privateData, id, type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PrivFrameSurrogate value = (PrivFrameSurrogate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        CompositeEncoder elementEncoder = beginStructure;
        elementEncoder.encodeStringElement(serialDescriptor, 0, value.owner);
        // privateData is written through ByteArraySerializer, the same serializer deserialize
        // reads it with.
        elementEncoder.encodeSerializableElement(serialDescriptor, 1, ByteArraySerializer.INSTANCE, value.privateData);
        elementEncoder.encodeStringElement(serialDescriptor, 2, value.id);
        elementEncoder.encodeStringElement(serialDescriptor, 3, value.type);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}

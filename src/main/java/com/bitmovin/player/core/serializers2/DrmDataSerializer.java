/*
 * Converts DrmData to and from a two-element structure: the raw data bytes at index 0 and the
 * DrmData.Type enum at index 1. The bytes go through ByteArraySerializer, and the type goes
 * through an enum serializer built from the type's serial name and its values. Deserialize tracks
 * both elements in a bit mask and requires both before building DrmData. Serialize writes both in
 * the same index order.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.drm.DrmData;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DrmDataSerializer implements KSerializer {
    public static final DrmDataSerializer INSTANCE = new DrmDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.drm.DrmData", null, 2);
        serialDescriptor.addElement("data", false);
        // Both elements are registered as non-optional, which the mask check in deserialize
        // enforces.
        serialDescriptor.addElement("type", false);
        descriptor = serialDescriptor;
    }

    private DrmDataSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The result is ignored, so elements are always read through the index loop.
        beginStructure.decodeSequentially();
        boolean reading = true;
        int seenFields = 0;
        DrmData.Type type = null;
        byte[] data = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The whole byte array is decoded as one element, with the earlier array passed as
                // the previous value.
                data = (byte[]) beginStructure.decodeSerializableElement(serialDescriptor, 0, ByteArraySerializer.INSTANCE, data);
                seenFields |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                // The enum serializer is rebuilt on every read from DrmData.Type.values(), so only
                // those constants can be decoded.
                type = (DrmData.Type) beginStructure.decodeSerializableElement(serialDescriptor, 1, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.drm.DrmData.Type", DrmData.Type.values()), type);
                seenFields |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // data and type are both required
        if ((seenFields & 3) != 3) {
            // Example: a structure with data only gives seenFields 1, and 1 & 3 is 1, so type is
            // reported missing against mask 3.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, serialDescriptor);
            throw null;
        }
        return new DrmData(data, type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DrmData value = (DrmData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
        CompositeEncoder elementEncoder = beginStructure;
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, byteArraySerializer, value.data);
        // Uses the same serial name and values as deserialize, so a written type can be read back.
        elementEncoder.encodeSerializableElement(serialDescriptor, 1, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.drm.DrmData.Type", DrmData.Type.values()), value.type);
        elementEncoder.endStructure(serialDescriptor);
    }
}

/*
 * Serializes BinaryFrameSurrogate values as a three-element structure: a byte array "data"
 * followed by the strings "id" and "type". The static block creates the single instance first and
 * passes it to the descriptor, so the descriptor can take its element descriptors from
 * childSerializers(). serialize writes the elements in index order. deserialize accepts them in
 * any order, records which ones arrived in a bit mask, and passes that mask along with the values
 * to the BinaryFrameSurrogate constructor.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.BinaryFrameSurrogate;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class BinaryFrameSurrogateSerializer implements GeneratedSerializer {
    public static final BinaryFrameSurrogateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BinaryFrameSurrogateSerializer obj = new BinaryFrameSurrogateSerializer();
        INSTANCE = obj;
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.BinaryFrameSurrogate", obj, 3);
        descriptor2.addElement("data", false);
        descriptor2.addElement("id", false);
        descriptor2.addElement("type", false);
        descriptor = descriptor2;
    }

    private BinaryFrameSurrogateSerializer() {}

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BinaryFrameSurrogate surrogate = (BinaryFrameSurrogate)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(surrogate, "value");
        CompositeEncoder beginStructure = encoder.beginStructure(BinaryFrameSurrogateSerializer.descriptor);
        BinaryFrameSurrogateCompanion companion = BinaryFrameSurrogate.Companion;
        // data goes through ByteArraySerializer as a nested value, while id and type use the
        // primitive string calls.
        beginStructure.encodeSerializableElement(BinaryFrameSurrogateSerializer.descriptor, 0, ByteArraySerializer.INSTANCE, surrogate.data);
        beginStructure.encodeStringElement(BinaryFrameSurrogateSerializer.descriptor, 1, surrogate.id);
        beginStructure.encodeStringElement(BinaryFrameSurrogateSerializer.descriptor, 2, surrogate.type);
        beginStructure.endStructure(BinaryFrameSurrogateSerializer.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor frameworkDescriptor = BinaryFrameSurrogateSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(frameworkDescriptor);
        beginStructure.decodeSequentially();
        boolean someCondition = true;
        // Bits 1, 2 and 4 stand for data, id and type. For example, input holding only data and
        // type ends with bitMask 5.
        int bitMask = 0;
        // Elements that never arrive are still null when the constructor is called.
        byte[] byteArray = null;
        String stringValue = null;
        String stringValue2 = null;
        while (someCondition) {

            final int index = beginStructure.decodeElementIndex(frameworkDescriptor);
            if (index == -1) {
                someCondition = false;
                continue;
            }
            if (index == 0) {
                byteArray = (byte[])beginStructure.decodeSerializableElement(frameworkDescriptor, 0, ByteArraySerializer.INSTANCE, byteArray);
                bitMask |= 1;
                continue;
            }
            if (index == 1) {
                stringValue = beginStructure.decodeStringElement(frameworkDescriptor, 1);
                bitMask |= 2;
                continue;
            }
            if (index == 2) {
                stringValue2 = beginStructure.decodeStringElement(frameworkDescriptor, 2);
                bitMask |= 4;
                continue;
            }
            // Any index other than -1, 0, 1 or 2 is an element this descriptor does not declare.
            throw new UnknownFieldException(index);
        }

        beginStructure.endStructure(frameworkDescriptor);
        // No missing-field check runs in this method; the mask itself is handed on to the
        // constructor together with the values.
        return new BinaryFrameSurrogate(bitMask, byteArray, stringValue, stringValue2);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order of this array must match the element indices 0, 1 and 2 in the descriptor.
        return new KSerializer[] { ByteArraySerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return BinaryFrameSurrogateSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // BinaryFrameSurrogate has no type parameters, so no serializers are supplied for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

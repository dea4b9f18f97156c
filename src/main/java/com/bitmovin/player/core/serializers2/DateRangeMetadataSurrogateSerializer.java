/*
 * Writes and reads DateRangeMetadataSurrogate as an eight-element structure whose order the static
 * descriptor fixes. serialize writes each field with the matching element encoder: nullable
 * wrappers for classLabel, duration and plannedDuration, and the surrogate's own serializer for
 * the clientAttributes map. deserialize accepts elements in any order the decoder gives and
 * records each one in a bit mask. It then passes the mask and values to the surrogate constructor,
 * without checking in this method which required elements arrived. childSerializers lists the
 * element serializers in index order for the descriptor's use.
 */
package com.bitmovin.player.core.serializers2;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import app.surrogate.DateRangeMetadataSurrogate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DateRangeMetadataSurrogateSerializer implements GeneratedSerializer {

    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Java runs static initializers in text order, so INSTANCE is set before the static block
     * below and the descriptor receives a non-null serializer. Moving this line below the block
     * would pass null.
     */
    public static final DateRangeMetadataSurrogateSerializer INSTANCE = new DateRangeMetadataSurrogateSerializer();

    static {
        // Passing INSTANCE lets the descriptor obtain element serializers through
        // childSerializers; 8 is the element count and must match the addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DateRangeMetadataSurrogate", INSTANCE, 8);
        // false marks every element required, including those whose values may be null.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("classLabel", false);
        serialDescriptor.addElement("startDate", false);
        serialDescriptor.addElement("duration", false);
        serialDescriptor.addElement("plannedDuration", false);
        serialDescriptor.addElement("endOnNext", false);
        serialDescriptor.addElement("clientAttributes", false);
        serialDescriptor.addElement("type", false);
        descriptor = serialDescriptor;
    }

    private DateRangeMetadataSurrogateSerializer() {
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = DateRangeMetadataSurrogate.childSerializers;
        // Entries must follow element indices 0 to 7. Index 6 reuses the surrogate's own
        // serializer for clientAttributes, the same one that serialize and deserialize use.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BooleanSerializer.INSTANCE, serializers[6], StringSerializer.INSTANCE};
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        DateRangeMetadataSurrogate value = (DateRangeMetadataSurrogate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        CompositeEncoder elementEncoder = composite;
        elementEncoder.encodeStringElement(desc, 0, value.id);
        elementEncoder.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.classLabel);
        elementEncoder.encodeDoubleElement(desc, 2, value.startDate);
        elementEncoder.encodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, value.duration);
        elementEncoder.encodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, value.plannedDuration);
        elementEncoder.encodeBooleanElement(desc, 5, value.endOnNext);
        // clientAttributes goes through the index 6 serializer without a nullable wrapper, unlike
        // elements 1, 3 and 4.
        elementEncoder.encodeSerializableElement(desc, 6, DateRangeMetadataSurrogate.childSerializers[6], value.clientAttributes);
        elementEncoder.encodeStringElement(desc, 7, value.type);
        composite.endStructure(desc);
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = DateRangeMetadataSurrogate.childSerializers;
        composite.decodeSequentially();
        double startDate = 0.0d;
        boolean reading = true;
        // Bits 1, 2, 4 and so on up to 128 mark elements 0 to 7; a full read gives 255.
        int seen = 0;
        boolean endOnNext = false;
        Double duration = null;
        Double plannedDuration = null;
        // Unread elements keep these starting values: null references, 0.0 for startDate and false
        // for endOnNext.
        Map clientAttributes = null;
        String id = null;
        String classLabel = null;
        String type = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // Each index from the decoder selects one element: -1 ends the loop, and anything
            // above 7 aborts with UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    classLabel = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, classLabel);
                    seen |= 2;
                    break;
                case 2:
                    startDate = composite.decodeDoubleElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    duration = (Double) composite.decodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, duration);
                    seen |= 8;
                    break;
                case 4:
                    plannedDuration = (Double) composite.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, plannedDuration);
                    seen |= 16;
                    break;
                case 5:
                    endOnNext = composite.decodeBooleanElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    clientAttributes = (Map) composite.decodeSerializableElement(desc, 6, serializers[6], clientAttributes);
                    seen |= 64;
                    break;
                case 7:
                    type = composite.decodeStringElement(desc, 7);
                    seen |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // The mask goes to the surrogate constructor along with the values, and no missing-field
        // check happens in this method. For example, input without type leaves bit 128 clear and
        // seen at 127.
        return new DateRangeMetadataSurrogate(seen, id, classLabel, startDate, duration, plannedDuration, endOnNext, clientAttributes, type);
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Delegates to the library's default implementation.
     */
    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}

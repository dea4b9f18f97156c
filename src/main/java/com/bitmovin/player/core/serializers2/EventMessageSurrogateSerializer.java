/*
 * Writes and reads EventMessageSurrogate as a six-element structure in the order the static
 * descriptor fixes. serialize writes every field in index order; durationMs is the only nullable
 * element, and messageData is encoded as a byte array. deserialize accepts elements in any order
 * and records each one in a bit mask. It hands the mask and values to the surrogate constructor,
 * with no required-field check in this method.
 */
package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.UnknownFieldException;

import app.surrogate.EventMessageSurrogate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EventMessageSurrogateSerializer implements GeneratedSerializer {

    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Static initializers run in text order, so INSTANCE is set before the static block. The
     * descriptor below therefore gets a non-null serializer to draw childSerializers from.
     */
    public static final EventMessageSurrogateSerializer INSTANCE = new EventMessageSurrogateSerializer();

    static {
        // 6 is the element count and must equal the number of addElement calls; false marks every
        // element required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.EventMessageSurrogate", INSTANCE, 6);
        serialDescriptor.addElement("schemeIdUri", false);
        serialDescriptor.addElement("value", false);
        serialDescriptor.addElement("durationMs", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("messageData", false);
        serialDescriptor.addElement("type", false);
        descriptor = serialDescriptor;
    }

    private EventMessageSurrogateSerializer() {
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer instance serves indices 0, 1 and 5, and the array order must match
        // the element indices.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), LongSerializer.INSTANCE, ByteArraySerializer.INSTANCE, stringSerializer};
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        EventMessageSurrogate value = (EventMessageSurrogate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        CompositeEncoder elementEncoder = composite;
        elementEncoder.encodeStringElement(desc, 0, value.schemeIdUri);
        elementEncoder.encodeStringElement(desc, 1, value.value);
        // durationMs may be null, so it is written with the nullable wrapper; id at index 3 is a
        // plain long.
        elementEncoder.encodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, value.durationMs);
        elementEncoder.encodeLongElement(desc, 3, value.id);
        elementEncoder.encodeSerializableElement(desc, 4, ByteArraySerializer.INSTANCE, value.messageData);
        elementEncoder.encodeStringElement(desc, 5, value.type);
        composite.endStructure(desc);
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        boolean reading = true;
        // Bits 1, 2, 4, 8, 16 and 32 mark elements 0 to 5; a complete read gives 63.
        int seen = 0;
        // Unread elements stay at these starting values: 0 for id and null for the rest.
        long id = 0;
        String schemeIdUri = null;
        String value = null;
        byte[] messageData = null;
        Long durationMs = null;
        String type = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    schemeIdUri = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    value = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    durationMs = (Long) composite.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, durationMs);
                    seen |= 4;
                    break;
                case 3:
                    id = composite.decodeLongElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    // The byte array is decoded whole through ByteArraySerializer.
                    messageData = (byte[]) composite.decodeSerializableElement(desc, 4, ByteArraySerializer.INSTANCE, messageData);
                    seen |= 16;
                    break;
                case 5:
                    type = composite.decodeStringElement(desc, 5);
                    seen |= 32;
                    break;
                // Index -1 ends the loop, and any index above 5 aborts decoding.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // For example, input without durationMs leaves bit 4 clear, so seen is 59 and durationMs
        // is still null when passed on.
        return new EventMessageSurrogate(seen, schemeIdUri, value, durationMs, id, messageData, type);
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}

/*
 * Reads and writes ScteMessageSurrogate as a three-element structure of key, value and type. The
 * static descriptor fixes the indices, and childSerializers lists the element serializers in that
 * index order. serialize and deserialize use the same indices. On decode, each element read sets a
 * bit in a mask, which is passed with the three values to the ScteMessageSurrogate constructor.
 */
package com.bitmovin.player.core.serializers2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.surrogate.ScteMessageSurrogate;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ScteMessageSurrogateSerializer implements GeneratedSerializer {
    public static final ScteMessageSurrogateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ScteMessageSurrogateSerializer serializer = new ScteMessageSurrogateSerializer();
        INSTANCE = serializer;
        // Passing the serializer itself lets the descriptor derive element descriptors from
        // childSerializers. All three elements are non-optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.ScteMessageSurrogate", serializer, 3);
        desc.addElement("key", false);
        desc.addElement("value", false);
        desc.addElement("type", false);
        descriptor = desc;
    }

    private ScteMessageSurrogateSerializer() {}

    @Override
    public KSerializer[] childSerializers() {
        // Only value at index 1 is nullable; key and type use the plain string serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ScteMessageSurrogateSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ScteMessageSurrogate scteMessageSurrogate = (ScteMessageSurrogate)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(scteMessageSurrogate, "value");
        PluginGeneratedSerialDescriptor desc = ScteMessageSurrogateSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        CompositeEncoder elements = composite;
        // key and type go through encodeStringElement, the non-null string path, while value goes
        // through the nullable path and may be null.
        elements.encodeStringElement(desc, 0, scteMessageSurrogate.getKey());
        elements.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, scteMessageSurrogate.getValue());
        elements.encodeStringElement(desc, 2, scteMessageSurrogate.getType());
        composite.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = ScteMessageSurrogateSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        // Locals start as null; an element absent from the input leaves its local null and its bit
        // clear.
        boolean reading = true;
        String value = null;
        String key = null;
        String type = null;
        int seen = 0;
        while(reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 ends the loop, and continue skips the switch so the end marker is never treated
            // as an element index.
            if(index == -1) {
                reading = false;
                continue;
            }
            switch(index) {
                case 0: {
                    // Bit 1 marks key, 2 marks value and 4 marks type; for example, input with key
                    // and type only yields 5.
                    seen |= 1;
                    key = composite.decodeStringElement(desc, 0);
                    break;
                }
                case 1: {
                    value = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value);
                    seen |= 2;
                    break;
                }
                case 2: {
                    type = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                }
                default: {
                    // Indices above 2 are not in the descriptor and raise UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(desc);
        // No missing-element check happens here. The mask goes to the constructor as its first
        // argument, for example 7 when all three elements were read.
        return new ScteMessageSurrogate(seen, key, value, type);
    }
}

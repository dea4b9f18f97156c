/*
 * Serializes TextInformationFrameSurrogate as a four-element structure of description, value, id
 * and type. Only description is nullable; the other three are non-null strings. Decoding fills the
 * fields in whatever order the decoder reports them and records each one in a bit mask. The mask
 * and values then go to the surrogate constructor, and encoding writes all four fields in index
 * order.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.TextInformationFrameSurrogate;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TextInformationFrameSurrogateSerializer implements GeneratedSerializer {
    /**
     * Single instance, also registered with the descriptor as its GeneratedSerializer.
     */
    public static final TextInformationFrameSurrogateSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TextInformationFrameSurrogateSerializer serializer = new TextInformationFrameSurrogateSerializer();
        INSTANCE = serializer;
        // Four non-optional elements, indexed 0 description, 1 value, 2 id, 3 type.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.TextInformationFrameSurrogate", serializer, 4);
        desc.addElement("description", false);
        desc.addElement("value", false);
        desc.addElement("id", false);
        desc.addElement("type", false);
        descriptor = desc;
    }

    private TextInformationFrameSurrogateSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only index 0 is wrapped as nullable, which matches the nullable calls used for
        // description in both directions.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();

        boolean reading = true;
        String description = null;
        // Bit 1 << index marks each field; input lacking type gives mask 1 | 2 | 4 = 7, and type
        // stays null.
        mask = 0;
        String value = null;
        String id = null;
        String type = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier description is passed as the previous value in case the element
                // occurs more than once.
                description = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, description);
                mask |= 1;
            } else if (index == 1) {
                value = composite.decodeStringElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                id = composite.decodeStringElement(desc, 2);
                mask |= 4;
            } else {
                // Indices 0 to 3 are handled above this point, so any other index that is not -1
                // throws.
                if (index != 3) throw new UnknownFieldException(index);
                type = composite.decodeStringElement(desc, 3);
                mask |= 8;
            }
        }
        composite.endStructure(desc);
        // The mask goes first so the constructor receives which fields were read.
        return new TextInformationFrameSurrogate(mask, description, value, id, type);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        TextInformationFrameSurrogate value = (TextInformationFrameSurrogate) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // description may be null and goes through the nullable path; the next three are written
        // as plain strings.
        composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.description);
        CompositeEncoder writer = composite;
        writer.encodeStringElement(desc, 1, value.value);
        writer.encodeStringElement(desc, 2, value.id);
        writer.encodeStringElement(desc, 3, value.type);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}

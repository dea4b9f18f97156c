/*
 * Serializes HttpHeader as a two-element structure of name and value, both nullable strings.
 * Decoding reads elements in whatever order the decoder reports them and records each index seen
 * in a bit mask. The mask and the values then go to the HttpHeader constructor. Encoding always
 * writes both elements, using null where a field is null.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.HttpHeader;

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

public final class HttpHeaderSerializer implements GeneratedSerializer {
    /**
     * Shared instance, also registered with the descriptor as its GeneratedSerializer.
     */
    public static final HttpHeaderSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HttpHeaderSerializer serializer = new HttpHeaderSerializer();
        INSTANCE = serializer;
        // Both elements are declared non-optional, at index 0 for name and index 1 for value.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.HttpHeader", serializer, 2);
        desc.addElement("name", false);
        desc.addElement("value", false);
        descriptor = desc;
    }

    private HttpHeaderSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both slots use the nullable string serializer, matching the nullable decode and encode
        // calls below; a non-null serializer here would disagree with them.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();

        boolean reading = true;
        // Bit 0 marks name and bit 1 marks value; input holding only value yields mask 2 and
        // leaves name null.
        mask = 0;
        String name = null;
        String value = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier name is passed as the previous value in case the element occurs
                // twice.
                name = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                mask |= 1;
            } else {
                // After -1 and 0 are handled, only index 1 is valid; anything else throws
                // UnknownFieldException.
                if (index != 1) throw new UnknownFieldException(index);
                value = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value);
                mask |= 2;
            }
        }
        composite.endStructure(desc);
        // The mask comes first so the constructor learns which of the two fields were actually
        // read.
        return new HttpHeader(mask, name, value);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        HttpHeader value = (HttpHeader) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // No default check is made, so both fields are always emitted, even when they are null.
        composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.name);
        composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.value);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }
}

/*
 * Serializes UniversalAdId as two required elements, idRegistry and value, each written and read
 * through the nullable StringSerializer path. Decoding records both in a bit mask and throws a
 * missing-field exception unless both bits are set. Encoding always writes both elements, so a
 * null string goes out as an explicit null rather than being left out.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.vast.UniversalAdId;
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
import kotlinx.serialization.internal.StringSerializer;

public final class UniversalAdIdSerializer implements KSerializer {
    public static final UniversalAdIdSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UniversalAdIdSerializer universalAdIdSerializer = new UniversalAdIdSerializer();
        INSTANCE = universalAdIdSerializer;
        // The second argument is null because this class is a plain KSerializer; the element count
        // 2 must match the two addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.vast.UniversalAdId", null, 2);
        // Both elements are added with optional false, so input lacking either key fails to
        // decode.
        serialDescriptor.addElement("idRegistry", false);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    private UniversalAdIdSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        String idRegistry = null;
        String idValue = null;
        boolean reading = true;
        int readMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Both elements are read with StringSerializer.INSTANCE, the same serializer the encoder writes with,
                // so the two sides must change together.
                idRegistry = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, idRegistry);
                // An explicit null is accepted here and still sets bit 1, so a null idRegistry
                // passes the required-field check.
                readMask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                idValue = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, idValue);
                // Masks are 1 for idRegistry and 2 for value, so input with both gives 3.
                readMask |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        // Both bits must be set: input with only idRegistry gives mask 1, and since 1 & 3 is 1,
        // not 3, decoding throws.
        if (3 != (readMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(readMask, 3, serialDescriptor);
            throw null;
        }
        // The constructor takes idRegistry and value by position, in element order 0 and 1.
        return new UniversalAdId(idRegistry, idValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UniversalAdId adId = (UniversalAdId) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adId, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements are written with no null or default check, which keeps every encoded
        // UniversalAdId decodable under the both-bits-set rule in deserialize.
        output.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, adId.idRegistry);
        output.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, adId.value);
        output.endStructure(serialDescriptor);
    }
}

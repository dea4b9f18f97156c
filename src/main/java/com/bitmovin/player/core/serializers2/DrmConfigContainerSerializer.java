/*
 * Converts a DRM configuration surrogate to and from a structure with two optional, nullable
 * elements: LA_URL at index 0 and a headers list at index 1. Encoding writes LA_URL when it is
 * non-null or the encoder asks for defaults, and writes headers only when they are non-null.
 * Decoding accepts either element, both or neither, and marks what it read in a bit mask. It then
 * gives that mask and the values to the surrogate's constructor. Every direction takes the list
 * serializer for headers from slot 1 of the surrogate's childSerializers array.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.DrmConfigContainer;

import java.util.List;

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

public final class DrmConfigContainerSerializer implements GeneratedSerializer {
    public static final DrmConfigContainerSerializer INSTANCE = new DrmConfigContainerSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    private DrmConfigContainerSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        DrmConfigContainer value = (DrmConfigContainer) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        KSerializer[] elementSerializers = DrmConfigContainer.childSerializers;
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 0);
        // For example, with laUrl null and an encoder that skips defaults, nothing is written for
        // index 0 and the element is simply absent.
        if (shouldEncodeElementDefault || value.laUrl != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.laUrl);
        }
        List headers = value.headers;
        // Only a non-null check gates headers; shouldEncodeElementDefault is not consulted for
        // index 1.
        if (headers != null) {
            output.encodeNullableSerializableElement(desc, 1, DrmConfigContainer.childSerializers[1], value.headers);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        KSerializer[] elementSerializers = DrmConfigContainer.childSerializers;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        // bit mask of the elements read so far
        int i = 0;
        // Both values start as null, which is also what an absent element leaves behind; only the
        // mask tells an explicit null from a missing element.
        String laUrl = null;
        List headers = null;
        boolean hasMore = true;
        while (hasMore) {
            int j = input.decodeElementIndex(desc);
            switch (j) {
                default: {
                    throw new UnknownFieldException(j);
                }
                case -1: {
                    hasMore = false;
                    break;
                }

                case 1: {
                    // This nullable read accepts a null headers value in the input and still sets
                    // bit 1.
                    headers = (List) input.decodeNullableSerializableElement(desc, 1, elementSerializers[1], headers);
                    i |= 2;
                    break;
                }
                case 0: {
                    laUrl = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, laUrl);
                    i |= 1;
                }
            }
        }
        input.endStructure(desc);
        // No presence check happens here: an empty structure reaches this line with i equal to 0
        // and both values null.
        return new DrmConfigContainer(i, laUrl, headers);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] elementSerializers = DrmConfigContainer.childSerializers;
        // Both entries are wrapped with getNullable, so the reported element serializers match the
        // nullable element calls used above.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(elementSerializers[1])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }

    static {
        // LA_URL is the serial name under which laUrl is written; both elements are optional
        // (true).
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DrmConfigContainer", INSTANCE, 2);
        elements.addElement("LA_URL", true);
        elements.addElement("headers", true);
        descriptor = elements;
    }
}

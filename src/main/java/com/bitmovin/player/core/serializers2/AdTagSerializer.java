/*
 * Converts AdTag values to and from a two-element structure: the url string at index 0 and the
 * AdTagType enum at index 1. Both directions run through the shared descriptor, which marks both
 * elements required. deserialize tracks which elements arrived in a bit mask before it builds the
 * AdTag. The enum element is handled by an enum serializer built from AdTagType.values() under the
 * enum's full class name.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdTagSerializer implements KSerializer {

    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final AdTagSerializer INSTANCE = new AdTagSerializer();

    static {
        // Element count 2 matches the two addElement calls; false marks url and type as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.AdTag", null, 2);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("type", false);
        descriptor = serialDescriptor;
    }

    private AdTagSerializer() {
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        AdTag value = (AdTag) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, value.url);
        // A new enum serializer is built for this call from all AdTagType constants; deserialize
        // builds one the same way, so the set of names written matches the set accepted.
        composite.encodeSerializableElement(desc, 1, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.advertising.AdTagType", AdTagType.values()), value.type);
        composite.endStructure(desc);
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        AdTagType adTagType = null;
        boolean reading = true;
        // Bit 1 records url and bit 2 records type.
        int seen = 0;
        String url = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index != 1) {
                // Any index the decoder returns other than -1 (done), 0 or 1 aborts decoding.
                throw new UnknownFieldException(index);
            } else {
                adTagType = (AdTagType) composite.decodeSerializableElement(desc, 1, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.advertising.AdTagType", AdTagType.values()), adTagType);
                seen |= 2;
            }
        }
        composite.endStructure(desc);
        // The AdTag is built only when both bits are set. For example, a missing type leaves seen
        // at 1, which fails this test and goes to the missing-field report.
        if (3 == (seen & 3)) {
            return new AdTag(url, adTagType);
        }
        // reports the missing required fields
        PluginExceptionsKt.throwMissingFieldException(seen, 3, desc);
        throw null;
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

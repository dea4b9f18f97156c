/*
 * Converts AdSource to and from a three-element structure of type, tag and vastLoadTimeout. type
 * goes through AdSourceType's own serializer, tag is a plain string and vastLoadTimeout is a
 * double that is optional on input and may be left out on output. Deserialize records the elements
 * it reads in a bit mask, fails when type or tag is missing and substitutes 8.0 for an absent
 * timeout. Serialize uses the same indices and the same 8.0 default.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;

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

public final class AdSourceSerializer implements KSerializer {
    public static final AdSourceSerializer INSTANCE = new AdSourceSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.AdSource", null, 3);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("tag", false);
        // true marks vastLoadTimeout as optional. This flag has to stay in line with the 8.0
        // fallback in deserialize and the default check in serialize.
        serialDescriptor.addElement("vastLoadTimeout", true);
        descriptor = serialDescriptor;
    }

    private AdSourceSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The result is ignored, so elements are always read one index at a time through the loop.
        beginStructure.decodeSequentially();
        AdSourceType adSourceType = null;
        boolean reading = true;
        int seenFields = 0;
        // This is a placeholder only. The real default is applied after the loop, once the bit
        // mask shows the element was absent.
        double vastLoadTimeout = 0.0d;
        String tag = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previously decoded adSourceType is passed in as the previous value, and bit
                // value 1 marks index 0 as seen.
                adSourceType = (AdSourceType) beginStructure.decodeSerializableElement(serialDescriptor, 0, AdSourceType.Companion.serializer(), adSourceType);
                seenFields |= 1;
            } else if (index != 1) {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                // Index 2 sets bit value 4, index 1 sets 2 and index 0 sets 1, so the mask ends up
                // as the sum of the elements read.
                vastLoadTimeout = beginStructure.decodeDoubleElement(serialDescriptor, 2);
                seenFields |= 4;
            } else {
                tag = beginStructure.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // type and tag are required
        if ((seenFields & 3) != 3) {
            // Example: an input with type and vastLoadTimeout only gives seenFields 5, and 5 & 3
            // is 1, so tag is reported missing against mask 3.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, serialDescriptor);
            throw null;
        }
        // vastLoadTimeout falls back to 8.0 when absent
        if ((seenFields & 4) == 0) {
            vastLoadTimeout = 8.0d;
        }
        // adSourceType and tag are non-null here only because the mask check above passed.
        return new AdSource(adSourceType, tag, vastLoadTimeout);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AdSource value = (AdSource) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        KSerializer serializer = AdSourceType.Companion.serializer();
        CompositeEncoder elementEncoder = beginStructure;
        // Elements are written in descriptor order, with type using the same AdSourceType
        // serializer that deserialize reads it with.
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, serializer, value.type);
        elementEncoder.encodeStringElement(serialDescriptor, 1, value.tag);
        // The timeout is written when the encoder asks for defaults or the value differs from 8.0.
        // For example, 10.0 is always written and 8.0 only when defaults are requested.
        // Double.compare also counts NaN as different from 8.0, so NaN is written.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || Double.compare(value.vastLoadTimeout, 8.0d) != 0) {
            elementEncoder.encodeDoubleElement(serialDescriptor, 2, value.vastLoadTimeout);
        }
        elementEncoder.endStructure(serialDescriptor);
    }
}

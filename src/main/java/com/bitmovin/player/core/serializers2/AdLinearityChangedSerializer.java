/*
 * Converts an ad linearity change event to and from a structure with one required boolean element,
 * isLinear, at index 0. Encoding writes that element between beginStructure and endStructure.
 * Decoding reads element indices until the decoder reports the end and records the ones it saw in
 * a bit mask. It refuses to build the event unless index 0 arrived. Both directions pass the
 * shared descriptor from the static block to every element call, so its element order must match
 * the indices used there.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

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

public final class AdLinearityChangedSerializer implements KSerializer {
    /**
     * Single shared instance; the private constructor keeps callers on it.
     */
    public static final AdLinearityChangedSerializer INSTANCE = new AdLinearityChangedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    private AdLinearityChangedSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        PlayerEvent.AdLinearityChanged value = (PlayerEvent.AdLinearityChanged) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeBooleanElement(desc, 0, value.isLinear);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        // bit mask of the elements read so far
        int i = 0;
        boolean isLinear = false;
        boolean hasMore = true;
        while (hasMore) {
            // An index of -1 means the decoder has no more elements; any other index except 0 is
            // not part of this structure and raises UnknownFieldException.
            int j = input.decodeElementIndex(desc);
            if (j != -1) {
                if (j != 0) {
                    throw new UnknownFieldException(j);
                }
                isLinear = input.decodeBooleanElement(desc, 0);
                i |= 1;
                continue;
            }
            hasMore = false;
        }
        input.endStructure(desc);
        // Bit 0 stays clear when the input lacked isLinear. For example, an empty object leaves i
        // at 0, so the helper throws a missing-field exception instead of defaulting to false. The
        // throw null after it only closes the path for the compiler, since the helper returns
        // nothing.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, desc);
            throw null;
        }
        return new PlayerEvent.AdLinearityChanged(isLinear);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdLinearityChanged", null, 1);
        // The flag false marks isLinear as required, which matches the mask check after decoding.
        descriptor.addElement("isLinear", false);
    }
}

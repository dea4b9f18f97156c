/*
 * Converts CafSourceOptions to and from a structure of two boolean elements, withCredentials at
 * index 0 and manifestWithCredentials at index 1, through one shared instance. Both directions use
 * the static descriptor so that the indices agree. Decoding takes the elements in any order, marks
 * each one in a bitmask, and refuses to build the options unless both were present.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.casting.data.caf.CafSourceOptions;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CafSourceOptionsSerializer implements KSerializer {
    public static final CafSourceOptionsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CafSourceOptionsSerializer serializer = new CafSourceOptionsSerializer();
        INSTANCE = serializer;
        // The descriptor declares exactly two elements. Both are non-optional, so the input must
        // contain each flag explicitly.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.casting.data.caf.CafSourceOptions", null, 2);
        desc.addElement("withCredentials", false);
        desc.addElement("manifestWithCredentials", false);
        descriptor = desc;
    }

    private CafSourceOptionsSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return CafSourceOptionsSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CafSourceOptions cafSourceOptions = (CafSourceOptions)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(cafSourceOptions, "value");
        PluginGeneratedSerialDescriptor desc = CafSourceOptionsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both flags are always written as plain booleans; there is no null or skipped case.
        composite.encodeBooleanElement(desc, 0, cafSourceOptions.withCredentials);
        composite.encodeBooleanElement(desc, 1, cafSourceOptions.manifestWithCredentials);
        composite.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = CafSourceOptionsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        // These false start values never reach the result on their own, because if either element
        // is absent the mask check below throws first.
        boolean withCredentials = false;
        boolean manifestWithCredentials = false;
        while(reading) {
            int index = composite.decodeElementIndex(desc);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                withCredentials = composite.decodeBooleanElement(desc, 0);
                // Bit 1 marks withCredentials and bit 2 marks manifestWithCredentials; a repeated
                // element just sets the same bit again.
                seen |= 1;
            }
            else {
                if(index != 1) {
                    throw new UnknownFieldException(index);
                }
                manifestWithCredentials = composite.decodeBooleanElement(desc, 1);
                seen |= 2;
            }
        }
        composite.endStructure(desc);
        // both elements are required
        if(3 != (seen & 3)) {
            // Example: reading only manifestWithCredentials gives seen = 2, and 2 & 3 = 2 is not
            // 3, so a missing-field exception naming withCredentials is thrown instead of
            // returning options.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CafSourceOptionsSerializer.descriptor);
            throw null;
        }
        return new CafSourceOptions(withCredentials, manifestWithCredentials);
    }
}

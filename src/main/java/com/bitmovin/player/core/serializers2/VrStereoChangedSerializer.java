/*
 * Converts the VrStereoChanged player event to and from a structure with a single required boolean
 * element, stereo. serialize writes the flag every time. deserialize reads elements by index,
 * records in a mask whether stereo was seen, and throws a missing-field exception if it was not,
 * so input without the flag never yields an event.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VrStereoChangedSerializer implements KSerializer {
    public static final VrStereoChangedSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VrStereoChangedSerializer vrStereoChangedSerializer = new VrStereoChangedSerializer();
        INSTANCE = vrStereoChangedSerializer;
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrStereoChanged", null, 1);
        // false marks stereo as required, which matches the missing-field check at the end of
        // deserialize.
        descriptor.addElement("stereo", false);
    }

    private VrStereoChangedSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(elementDescriptor);
        structure.decodeSequentially();
        // Holds a placeholder until index 0 is read; the value reaches the event only if the mask
        // bit is set.
        boolean isStereo = false;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            int index = structure.decodeElementIndex(elementDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // The descriptor declares one element, so any index other than 0 is rejected.
                    throw new UnknownFieldException(index);
                }
                isStereo = structure.decodeBooleanElement(elementDescriptor, 0);
                mask |= 1;
            }
        }
        structure.endStructure(elementDescriptor);
        // Bit value 1 means stereo was decoded; for example, a mask of 1 builds the event, while a
        // mask of 0 falls through to the exception.
        if (1 == (mask & 1)) {
            return new PlayerEvent.VrStereoChanged(isStereo);
        }
        // Passing the seen mask together with the required mask of 1 lets the library name stereo
        // as the missing field; the throw after it is not reached, because this call throws.
        PluginExceptionsKt.throwMissingFieldException(mask, 1, elementDescriptor);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerEvent.VrStereoChanged vrStereoChanged = (PlayerEvent.VrStereoChanged) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(vrStereoChanged, "value");
        PluginGeneratedSerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(elementDescriptor);
        // The flag is written unconditionally because the element is required on decode.
        structure.encodeBooleanElement(elementDescriptor, 0, vrStereoChanged.isStereo);
        structure.endStructure(elementDescriptor);
    }
}

/*
 * Writes and reads VrViewingWindowConfig as four optional double elements (maxPitch, maxYaw,
 * minPitch and minYaw), whose defaults are 90, 360, -90 and 0. Encoding skips an element whose
 * value equals its default unless the encoder asks for defaults to be written. Decoding fills any
 * element that did not appear with the same default. The default numbers therefore appear in both
 * methods and must be changed together.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.vr.VrViewingWindowConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VrViewingWindowConfigSerializer implements KSerializer {
    public static final VrViewingWindowConfigSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final VrViewingWindowConfigSerializer instance = new VrViewingWindowConfigSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.vr.VrViewingWindowConfig", null, 4);
        // true marks each element optional, which is why absent elements are filled with defaults
        // on decode instead of raising a missing-field error.
        serialDescriptor.addElement("maxPitch", true);
        serialDescriptor.addElement("maxYaw", true);
        serialDescriptor.addElement("minPitch", true);
        serialDescriptor.addElement("minYaw", true);
        descriptor = serialDescriptor;
    }

    private VrViewingWindowConfigSerializer() {
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final PluginGeneratedSerialDescriptor descriptor = VrViewingWindowConfigSerializer.descriptor;
        final CompositeEncoder structure = encoder.beginStructure(descriptor);
        // shouldEncodeElementDefault reports whether the format wants default-valued elements
        // written; when it returns false, an element equal to its default is left out.
        final boolean encodeDefaults = structure.shouldEncodeElementDefault(descriptor, 0);
        final double maxPitch = ((VrViewingWindowConfig)o).maxPitch;
        boolean encodeMaxPitch = true;
        // Double.compare is exact: 90.0 matches and is skipped, while 89.999 is written; it also
        // treats NaN as equal to itself and 0.0 as different from -0.0.
        if (!encodeDefaults && Double.compare(maxPitch, 90.0) == 0) {
            encodeMaxPitch = false;
        }
        if (encodeMaxPitch) {
            structure.encodeDoubleElement(descriptor, 0, ((VrViewingWindowConfig)o).maxPitch);
        }
        // maxYaw follows the same rule with 360 as its default; for example, 180 is always
        // written, while 360 is written only when defaults are requested.
        int encodeField = structure.shouldEncodeElementDefault(descriptor, 1) ? 1 : 0;
        final double maxYaw = ((VrViewingWindowConfig)o).maxYaw;
        if (encodeField == 0 && Double.compare(maxYaw, 360.0) == 0) {
            encodeField = 0;
        }
        else {
            encodeField = 1;
        }
        if (encodeField != 0) {
            structure.encodeDoubleElement(descriptor, 1, ((VrViewingWindowConfig)o).maxYaw);
        }
        // minPitch follows the same rule with -90 as its default, so -45 is written and -90 is
        // skipped unless defaults are requested.
        encodeField = (structure.shouldEncodeElementDefault(descriptor, 2) ? 1 : 0);
        final double minPitch = ((VrViewingWindowConfig)o).minPitch;
        if (encodeField == 0 && Double.compare(minPitch, -90.0) == 0) {
            encodeField = 0;
        }
        else {
            encodeField = 1;
        }
        if (encodeField != 0) {
            structure.encodeDoubleElement(descriptor, 2, ((VrViewingWindowConfig)o).minPitch);
        }
        int encodeMinYawDefault = 0;
        if (structure.shouldEncodeElementDefault(descriptor, 3)) {
            encodeMinYawDefault = 1;
        }
        final double minYaw = ((VrViewingWindowConfig)o).minYaw;
        encodeField = 1;
        if (encodeMinYawDefault == 0) {
            // With a default of 0, Double.compare treats -0.0 as different, so a minYaw of -0.0 is
            // still written.
            encodeField = (Double.compare(minYaw, 0.0) != 0) ? 1 : 0;
        }
        if (encodeField != 0) {
            structure.encodeDoubleElement(descriptor, 3, ((VrViewingWindowConfig)o).minYaw);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = VrViewingWindowConfigSerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        structure.decodeSequentially();
        int reading = 1;
        // These zero starting values are only placeholders; the presence mask below decides
        // whether each decoded value or its default is used.
        double maxPitch = 0.0;
        double maxYaw = 0.0;
        double minPitch = 0.0;
        double minYaw = 0.0;
        int seen = 0;
        while (reading != 0) {
            final int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = 0;
            }
            else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        minYaw = structure.decodeDoubleElement(descriptor, 3);
                        // Presence bits follow element index: maxPitch 1, maxYaw 2, minPitch 4,
                        // minYaw 8.
                        seen |= 0x8;
                    }
                    else {
                        minPitch = structure.decodeDoubleElement(descriptor, 2);
                        seen |= 0x4;
                    }
                }
                else {
                    maxYaw = structure.decodeDoubleElement(descriptor, 1);
                    seen |= 0x2;
                }
            }
            else {
                maxPitch = structure.decodeDoubleElement(descriptor, 0);
                seen |= 0x1;
            }
        }
        structure.endStructure(descriptor);
        if ((0x0 & seen) != 0x0) {
            // Throws for missing required fields
            PluginExceptionsKt.throwMissingFieldException(seen, 0, descriptor);
            throw null;
        }
        // Example: input holding only maxYaw 180 gives a seen value of 2, so the result is
        // maxPitch 90, maxYaw 180, minPitch -90 and minYaw 0.
        if ((seen & 0x1) == 0x0) {
            maxPitch = 90.0;
        }
        if ((seen & 0x2) == 0x0) {
            maxYaw = 360.0;
        }
        if ((seen & 0x4) == 0x0) {
            minPitch = -90.0;
        }
        if ((0x8 & seen) == 0x0) {
            minYaw = 0.0;
        }
        return new VrViewingWindowConfig(maxPitch, maxYaw, minPitch, minYaw);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return VrViewingWindowConfigSerializer.descriptor;
    }
}

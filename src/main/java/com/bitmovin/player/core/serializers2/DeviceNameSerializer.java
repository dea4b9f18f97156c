/*
 * Writes and reads DeviceDescription.DeviceName as a structure with a single required string
 * element, name, at index 0. Decoding loops until the format reports the end, accepts only index
 * 0, and builds the DeviceName only when that element was read.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.DeviceDescription;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DeviceNameSerializer implements KSerializer {
    public static final DeviceNameSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final DeviceNameSerializer instance = new DeviceNameSerializer();
        INSTANCE = instance;
        // The element count of 1 must match the single addElement call, and false marks name as
        // required.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.DeviceDescription.DeviceName", null, 1);
        descriptor.addElement("name", false);
    }

    private DeviceNameSerializer() {
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final PluginGeneratedSerialDescriptor descriptor = DeviceNameSerializer.descriptor;
        final CompositeEncoder structure = (CompositeEncoder)encoder.beginStructure(descriptor);
        // name is written with encodeStringElement, so it is expected to be a non-null string.
        structure.encodeStringElement(descriptor, 0, ((DeviceDescription.DeviceName)o).name);
        structure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = DeviceNameSerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        structure.decodeSequentially();
        int reading = 1;
        String name = null;
        int seen = 0;
        while (reading != 0) {
            // An index of -1 marks the end of the structure; a repeated name element replaces the
            // earlier value.
            final int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = 0;
            }
            else {
                if (index != 0) {
                    // Any index other than 0 has no matching element in this descriptor.
                    throw new UnknownFieldException(index);
                }
                name = structure.decodeStringElement(descriptor, 0);
                seen |= 0x1;
            }
        }
        structure.endStructure(descriptor);
        // Input with no name element, such as an empty structure, leaves seen at 0, so the
        // missing-field exception is thrown.
        if (1 != (seen & 0x1)) {
            // Throws for missing required fields
            PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            throw null;
        }
        return new DeviceDescription.DeviceName(name);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DeviceNameSerializer.descriptor;
    }
}

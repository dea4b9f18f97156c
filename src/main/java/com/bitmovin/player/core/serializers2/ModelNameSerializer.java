/*
 * Converts DeviceDescription.ModelName to and from a structure with one required string element,
 * "name". The static block creates the shared instance and a one-element descriptor, which both
 * directions use to address the element at index 0. Decoding loops until the decoder signals the
 * end, keeps the last string read for "name", and builds the ModelName only if that element
 * appeared.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.DeviceDescription;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ModelNameSerializer implements KSerializer {
    public static final ModelNameSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ModelNameSerializer obj = new ModelNameSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor obj2 = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.DeviceDescription.ModelName", null, 1);
        obj2.addElement("name", false);
        descriptor = obj2;
    }

    private ModelNameSerializer() {}

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceDescription.ModelName modelName = (DeviceDescription.ModelName)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(modelName, "value");
        final CompositeEncoder beginStructure = encoder.beginStructure(ModelNameSerializer.descriptor);
        // encodeStringElement takes a non-null string, so the name is written as a plain string
        // element.
        beginStructure.encodeStringElement(ModelNameSerializer.descriptor, 0, modelName.name);
        beginStructure.endStructure(ModelNameSerializer.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor frameworkDescriptor = ModelNameSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(frameworkDescriptor);
        beginStructure.decodeSequentially();
        boolean someCondition = true;
        int bitMask = 0;
        // This stays null until index 0 is read. The missing-field check below keeps a null from
        // reaching the constructor.
        String stringValue = null;
        while (someCondition) {

            final int index = beginStructure.decodeElementIndex(frameworkDescriptor);
            if (index == -1) {
                someCondition = false;
                continue;
            }
            if (index == 0) {
                stringValue = beginStructure.decodeStringElement(frameworkDescriptor, 0);
                bitMask |= 1;
                continue;
            }
            // Only index 0 and the end marker -1 are valid for this one-element descriptor.
            throw new UnknownFieldException(index);
        }

        beginStructure.endStructure(frameworkDescriptor);
        // Example: an empty structure leaves bitMask at 0, and 0 & 1 = 0 is not 1, so
        // throwMissingFieldException reports "name" as missing and always throws. The next throw
        // only satisfies Java's flow checks.
        if (1 != (bitMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 1, frameworkDescriptor);
            throw new KotlinNothingValueException();
        } else {
            return new DeviceDescription.ModelName(stringValue);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ModelNameSerializer.descriptor;
    }
}

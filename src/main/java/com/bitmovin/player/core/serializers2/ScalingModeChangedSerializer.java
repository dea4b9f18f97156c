/*
 * Converts PlayerEvent.ScalingModeChanged to and from a structure of two ScalingMode enum
 * elements, "from" at index 0 and "to" at index 1. Each enum value is handled by a serializer
 * built from the enum's serial name and ScalingMode.values(), so a decoded constant is looked up
 * by its position in that array. Decoding accepts the elements in any order, tracks them in a bit
 * mask, and constructs the event only once both have arrived.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.ui.ScalingMode;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScalingModeChangedSerializer implements KSerializer {
    public static final ScalingModeChangedSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ScalingModeChangedSerializer obj = new ScalingModeChangedSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor obj2 = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.ScalingModeChanged", null, 2);
        obj2.addElement("from", false);
        obj2.addElement("to", false);
        descriptor = obj2;
    }

    private ScalingModeChangedSerializer() {}

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.ScalingModeChanged changed = (PlayerEvent.ScalingModeChanged)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(changed, "value");
        final CompositeEncoder beginStructure = encoder.beginStructure(ScalingModeChangedSerializer.descriptor);
        // A new enum serializer is built for each element from the same name and values array, so
        // both elements are encoded the same way.
        beginStructure.encodeSerializableElement(ScalingModeChangedSerializer.descriptor, 0, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), changed.from);
        beginStructure.encodeSerializableElement(ScalingModeChangedSerializer.descriptor, 1, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), changed.to);
        beginStructure.endStructure(ScalingModeChangedSerializer.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor frameworkDescriptor = ScalingModeChangedSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(frameworkDescriptor);
        beginStructure.decodeSequentially();
        boolean someCondition = true;
        int bitMask = 0;
        // Both start as null; the missing-field check keeps a null from reaching the event
        // constructor.
        ScalingMode scalingMode = null;
        ScalingMode scalingMode2 = null;
        while (someCondition) {
            final int index = beginStructure.decodeElementIndex(frameworkDescriptor);
            if (index == -1) {
                someCondition = false;
                continue;
            }
            if (index == 0) {
                // Decoding fails inside the enum serializer if the input refers to no ScalingMode
                // constant.
                KSerializer enumSerializer = EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values());
                scalingMode = (ScalingMode)beginStructure.decodeSerializableElement(frameworkDescriptor, 0, enumSerializer, scalingMode);
                bitMask |= 1;
                continue;
            }
            if (index == 1) {
                KSerializer enumSerializer2 = EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values());
                scalingMode2 = (ScalingMode)beginStructure.decodeSerializableElement(frameworkDescriptor, 1, enumSerializer2, scalingMode2);
                // Bit 1 records "from" and bit 2 records "to"; both must be set for the event to
                // be built.
                bitMask |= 2;
                continue;
            }
            // Only indices 0 and 1 and the end marker -1 are accepted.
            throw new UnknownFieldException(index);
        }

        beginStructure.endStructure(frameworkDescriptor);
        // Example: input with only "from" gives bitMask 1, and 1 & 3 = 1 differs from 3, so "to"
        // is reported missing. The call always throws, which leaves the
        // KotlinNothingValueException unreachable.
        if (3 != (bitMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 3, frameworkDescriptor);
            throw new KotlinNothingValueException();
        } else {
            return new PlayerEvent.ScalingModeChanged(scalingMode, scalingMode2);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ScalingModeChangedSerializer.descriptor;
    }
}

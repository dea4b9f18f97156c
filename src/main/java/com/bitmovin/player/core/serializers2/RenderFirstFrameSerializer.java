/*
 * Writes PlayerEvent.RenderFirstFrame, which has no fields, as an empty structure and reads one
 * back into a new event. Its descriptor has zero elements, so the only valid encoded form is an
 * empty structure under the serial name
 * "com.bitmovin.player.api.event.PlayerEvent.RenderFirstFrame".
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RenderFirstFrameSerializer implements KSerializer {
    public static final RenderFirstFrameSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RenderFirstFrameSerializer obj = new RenderFirstFrameSerializer();
        INSTANCE = obj;
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.RenderFirstFrame", null, 0);
    }

    private RenderFirstFrameSerializer() {}

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter((PlayerEvent.RenderFirstFrame)value, "value");
        // Opening and immediately closing the structure is what makes the output an empty object
        // rather than nothing at all.
        encoder.beginStructure(RenderFirstFrameSerializer.descriptor).endStructure(RenderFirstFrameSerializer.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor frameworkDescriptor = RenderFirstFrameSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(frameworkDescriptor);
        beginStructure.decodeSequentially();
        boolean someCondition = true;
        while (someCondition) {
            // Because no elements are declared, -1 (end of structure) is the only index that does
            // not throw. An element index of 0 or higher raises UnknownFieldException.
            final int index = beginStructure.decodeElementIndex(frameworkDescriptor);
            if (index == -1) {
                someCondition = false;
                continue;
            }
            throw new UnknownFieldException(index);
        }

        beginStructure.endStructure(frameworkDescriptor);
        // Nothing is decoded, so the event is freshly constructed each time.
        return new PlayerEvent.RenderFirstFrame();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return RenderFirstFrameSerializer.descriptor;
    }
}

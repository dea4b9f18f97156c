/*
 * Writes and reads PlayerEvent.DroppedVideoFrames directly as a two-element structure,
 * droppedFrames as an int at index 0 and elapsedTime as a double at index 1. Decoding collects
 * both into locals, tracks which arrived in a bitmask, and builds the event only when both were
 * read.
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

public final class DroppedVideoFramesSerializer implements KSerializer {

    public static final DroppedVideoFramesSerializer INSTANCE = new DroppedVideoFramesSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    private DroppedVideoFramesSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // A null value passes the cast and is then rejected by the null check.
        PlayerEvent.DroppedVideoFrames value = (PlayerEvent.DroppedVideoFrames) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor descriptor = DroppedVideoFramesSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeIntElement(descriptor, 0, value.droppedFrames);
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.elapsedTime);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor descriptor = DroppedVideoFramesSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        int index;
        int droppedFrames = 0;
        boolean process = true;
        int bitmask = 0;
        double elapsedTime = 0.0;

        // Keys may arrive in any order; the loop runs until the decoder returns -1 for end of
        // structure.
        while (process) {
            index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    process = false;
                    break;
                case 0:
                    droppedFrames = compositeDecoder.decodeIntElement(descriptor, 0);
                    bitmask |= 1;
                    break;
                case 1:
                    elapsedTime = compositeDecoder.decodeDoubleElement(descriptor, 1);
                    bitmask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);

        // Bit 1 marks droppedFrames and bit 2 elapsedTime, so 3 means both. Input carrying only
        // droppedFrames leaves bitmask 1, 1 & 3 is 1, and throwMissingFieldException reports the
        // absent field against the descriptor.
        if (3 != (bitmask & 3)) {
            // both fields are required
            PluginExceptionsKt.throwMissingFieldException(bitmask, 3, descriptor);
            throw null;
        } else {
            // The constructor takes elapsedTime first, the reverse of the element order.
            return new PlayerEvent.DroppedVideoFrames(elapsedTime, droppedFrames);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // No generated serializer is passed, unlike the surrogate serializers; the false flag
        // makes each element non-optional in the descriptor, matching the bitmask check.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.DroppedVideoFrames", null, 2);
        pluginDescriptor.addElement("droppedFrames", false);
        pluginDescriptor.addElement("elapsedTime", false);

        descriptor = pluginDescriptor;
    }
}

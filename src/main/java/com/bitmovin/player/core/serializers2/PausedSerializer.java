/*
 * Writes and reads PlayerEvent.Paused as a structure holding one double element, time. DESCRIPTOR
 * is created without a generated serializer, and the static block then adds time as element 0.
 * Decoding requires time to be present and builds the event from it; encoding writes that one
 * double.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PausedSerializer implements KSerializer {
    public static final PausedSerializer INSTANCE = new PausedSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Paused", null, 1);

    static {
        // time is a required element at index 0, and both directions address it only by that
        // index.
        DESCRIPTOR.addElement("time", false);
    }

    private PausedSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        boolean reading = true;
        // The 0.0 start value never reaches the event: a missing time is caught by the mask check
        // below.
        double time = 0.0d;
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // time is read as a primitive double, so if the key appears twice, the later value
                // replaces the earlier one.
                time = composite.decodeDoubleElement(descriptor, 0);
                mask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // "time" is required; a6_2.G reports the missing field
        if (1 != (mask & 1)) {
            // This path is taken when bit 0 of the mask is clear; for example, an input with no
            // time key leaves the mask at 0. The library call raises MissingFieldException, so the
            // throw after it does not run.
            PluginExceptionsKt.throwMissingFieldException(mask, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.Paused(time);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter((PlayerEvent.Paused) value, "value");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        // This cast succeeds only when beginStructure returns a CompositeEncoder. Any other encoder throws
        // ClassCastException.
        CompositeEncoder structureEncoder = (CompositeEncoder) encoder.beginStructure(descriptor);
        // time is written through the primitive double path, matching decodeDoubleElement on the
        // read side.
        structureEncoder.encodeDoubleElement(descriptor, 0, ((PlayerEvent.Paused) value).time);
        structureEncoder.endStructure(descriptor);
    }
}

/*
 * Converts PlayerEvent.Play to and from a structure with a single required double element named
 * time. The shared descriptor is built once in the static block. deserialize loops over element
 * indexes, tracks whether time was seen in a bit mask, and constructs the event only when it was.
 * serialize always writes time at index 0, matching that requirement.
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

public final class PlayEventSerializer implements KSerializer {
    public static final PlayEventSerializer INSTANCE = new PlayEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    private PlayEventSerializer() {
    }

    static {
        // Declares one element; the count passed here must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor playDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Play", null, 1);
        // false makes time required, so input without it fails instead of defaulting.
        playDescriptor.addElement("time", false);
        descriptor = playDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc;
        double time;
        int flags;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        PluginGeneratedSerialDescriptor serialDescriptor = desc;
        beginStructure.decodeSequentially();
        boolean reading = true;
        // 0.0 is only a placeholder until the element is read; it is never returned, because a
        // missing time throws.
        time = 0.0d;
        // Bit 0 is set when time has been decoded.
        int flags2 = 0;
        while (true) {
            if (reading) {
                // -1 ends the read loop; any index other than 0 throws UnknownFieldException.
                flags = beginStructure.decodeElementIndex(serialDescriptor);
                if (flags != -1) {
                    switch (flags) {
                        case 0:
                            int i = flags2 | 1;
                            time = beginStructure.decodeDoubleElement(serialDescriptor, 0);
                            flags2 = i;
                            break;
                        default:
                            throw new UnknownFieldException(flags);
                    }
                } else {
                    reading = false;
                }
            } else {
                beginStructure.endStructure(serialDescriptor);
                // Example: input {time: 12.5} sets the mask to 1 and returns Play(12.5); input
                // without time leaves the mask at 0 and reports the missing field.
                if ((flags2 & 1) != 0) {
                    return new PlayerEvent.Play(time);
                } else {
                    PluginExceptionsKt.throwMissingFieldException(flags2, 1, serialDescriptor);
                    throw null;
                }
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.Play play = (PlayerEvent.Play) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(play, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // Time is written unconditionally as a double, so every encoded Play carries it.
        beginStructure.encodeDoubleElement(desc, 0, play.time);
        beginStructure.endStructure(desc);
    }
}

/*
 * Converts a playing event to and from a structure with one required double, time, at index 0.
 * Encoding writes that single element. Decoding loops over indices until the decoder reports the
 * end and rejects any index but 0. It notes index 0 in bit 0 of a mask and returns the event only
 * if that bit is set.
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

public final class PlayingSerializer implements KSerializer {
    public static final PlayingSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PlayingSerializer playing = new PlayingSerializer();
        INSTANCE = playing;
        // The descriptor gets a null generated serializer and false for time, so the element is
        // required; the mask check in deserialize enforces this.
        PluginGeneratedSerialDescriptor playing1 = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Playing", null, 1);
        playing1.addElement("time", false);
        descriptor = playing1;
    }

    private PlayingSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        PlayerEvent.Playing value = (PlayerEvent.Playing) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = PlayingSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeDoubleElement(desc, 0, value.time);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = PlayingSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        // The value 0.0 is only a placeholder until the mask check; it is never returned on its
        // own, because a missing time throws.
        double time = 0.0;
        // bit mask of the elements read so far
        int i = 0;
        boolean hasMore = true;
        while (hasMore) {
            int j = input.decodeElementIndex(desc);
            // An index of -1 is the decoder's end marker; any index other than 0 throws
            // UnknownFieldException.
            if (j != -1) {
                if (j != 0) {
                    throw new UnknownFieldException(j);
                }
                double decoded = input.decodeDoubleElement(desc, 0);
                time = decoded;
                // If time appears twice, the later value wins and the bit is simply set again.
                i |= 1;
                continue;
            }
            hasMore = false;
        }
        input.endStructure(desc);
        // For input without time, i stays 0 and 0 & 1 is 0, so the event is not built.
        boolean complete = (i & 1) == 1;
        if (complete) {
            return new PlayerEvent.Playing(time);
        }
        // The helper throws a missing-field exception for time; throw null only closes the path
        // for the compiler.
        PluginExceptionsKt.throwMissingFieldException(i, 1, desc);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

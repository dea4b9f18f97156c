/*
 * Converts PlayerEvent.Muted to and from an empty structure, since its descriptor declares zero
 * elements. serialize opens and closes the structure without writing anything. deserialize accepts
 * only an empty structure and returns a new Muted instance each time rather than a shared one.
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

public final class PlayerEventMutedSerializer implements KSerializer {

    public static final PlayerEventMutedSerializer INSTANCE = new PlayerEventMutedSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count is 0, so no addElement calls follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Muted", null, 0);
        descriptor = serialDescriptor;
    }

    private PlayerEventMutedSerializer() {
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        PlayerEvent.Muted value = (PlayerEvent.Muted) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Opening and closing the structure still emits its start and end for the format, for
        // example an empty object in JSON, instead of nothing.
        encoder.beginStructure(desc).endStructure(desc);
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                // With no elements declared, any index other than -1 is unknown and aborts
                // decoding.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Nothing from the input feeds the new instance.
        return new PlayerEvent.Muted();
    }
}

/*
 * Converts PlayerEvent.CastStopped to and from an empty kotlinx.serialization structure. The
 * descriptor declares no elements, so serialize only opens and closes the structure. deserialize
 * accepts input only when the decoder reports no elements at all.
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

public final class CastStoppedSerializer implements KSerializer {
    public static final CastStoppedSerializer INSTANCE = new CastStoppedSerializer();
    /**
     * An element count of 0 and no generated serializer: the event carries no fields on the wire.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStopped", null, 0);

    private CastStoppedSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerEvent.CastStopped castStopped = (PlayerEvent.CastStopped) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(castStopped, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // Opening and closing the structure is still needed, so that a format such as JSON writes
        // an empty object instead of nothing.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        boolean reading = true;
        while (reading) {
            // With no elements defined, the only accepted index is -1; any other index the decoder
            // reports throws UnknownFieldException.
            int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDescriptor);
        // A fresh event is returned on every call, and nothing read from the input feeds into it.
        return new PlayerEvent.CastStopped();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

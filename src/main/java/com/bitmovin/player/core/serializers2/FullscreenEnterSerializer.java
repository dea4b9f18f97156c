/*
 * Writes and reads PlayerEvent.FullscreenEnter as a structure with no elements. The zero-element
 * descriptor has no generated serializer, so serialize only begins and ends the structure.
 * deserialize returns a new FullscreenEnter once the decoder reports the end, and throws
 * UnknownFieldException for any element index the decoder reports.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FullscreenEnterSerializer implements KSerializer {
    public static final FullscreenEnterSerializer INSTANCE = new FullscreenEnterSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenEnter", null, 0);

    private FullscreenEnterSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        boolean reading = true;
        while (reading) {
            // With no elements declared, -1 (DECODE_DONE) is the only result that lets decoding
            // finish. Any index is unknown.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The event carries no data from the input; a fresh instance is returned each time.
        return new PlayerEvent.FullscreenEnter();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter((PlayerEvent.FullscreenEnter) value, "value");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        // The structure is opened and immediately closed, so a JSON format writes an empty object
        // for this event.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.endStructure(descriptor);
    }
}

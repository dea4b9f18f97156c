/*
 * Serializes and deserializes the fieldless CastTimeUpdated player event as an empty structure.
 * One shared INSTANCE and a descriptor with zero elements are built once in the static block.
 * serialize opens and closes an empty structure. deserialize reads until the decoder reports the
 * end and rejects any element index, because none is declared.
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

public final class CastTimeUpdatedSerializer implements KSerializer {
    public static final CastTimeUpdatedSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CastTimeUpdatedSerializer castTimeUpdatedSerializer = new CastTimeUpdatedSerializer();
        INSTANCE = castTimeUpdatedSerializer;
        // The element count of 0 declares no fields, so any index the decoder returns other than
        // the end marker counts as unknown.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastTimeUpdated", null, 0);
    }

    private CastTimeUpdatedSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(elementDescriptor);
        // The result is not used; the loop below reads by index in every case.
        structure.decodeSequentially();
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(elementDescriptor);
            // -1 is the decoder's end-of-structure marker, and it is the only way out of the loop
            // without an exception.
            if (index == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(elementDescriptor);
        // A new event object is built on each call, since the event carries no data to restore.
        return new PlayerEvent.CastTimeUpdated();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerEvent.CastTimeUpdated castTimeUpdated = (PlayerEvent.CastTimeUpdated) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(castTimeUpdated, "value");
        PluginGeneratedSerialDescriptor elementDescriptor = descriptor;
        // Nothing is written between begin and end, so the output holds only the empty structure,
        // for example {} in a JSON format.
        encoder.beginStructure(elementDescriptor).endStructure(elementDescriptor);
    }
}

/*
 * Serializes the VrViewingDirectionChange player event as an empty structure that carries no data.
 * The descriptor declares zero elements, so serialize writes only the structure's begin and end.
 * deserialize consumes input until the end marker, throws UnknownFieldException for any element
 * index, and otherwise returns a fresh event.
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

public final class VrViewingDirectionChangeSerializer implements KSerializer {
    public static final VrViewingDirectionChangeSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VrViewingDirectionChangeSerializer vrViewingDirectionChangeSerializer = new VrViewingDirectionChangeSerializer();
        INSTANCE = vrViewingDirectionChangeSerializer;
        // An element count of 0 means no field names or indices exist, so any element the decoder
        // reports is unknown.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChange", null, 0);
    }

    private VrViewingDirectionChangeSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(elementDescriptor);
        structure.decodeSequentially();
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(elementDescriptor);
            // -1 is the decoder's end marker; an empty structure reaches it on the first call.
            if (index == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(elementDescriptor);
        // A new event is built each time, since there is no decoded data to pass in.
        return new PlayerEvent.VrViewingDirectionChange();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerEvent.VrViewingDirectionChange vrViewingDirectionChange = (PlayerEvent.VrViewingDirectionChange) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(vrViewingDirectionChange, "value");
        PluginGeneratedSerialDescriptor elementDescriptor = descriptor;
        // Only the structure's begin and end are emitted, so the encoded form is empty apart from
        // its delimiters.
        encoder.beginStructure(elementDescriptor).endStructure(elementDescriptor);
    }
}

package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import descriptors.Descriptor;
import encoding.Decoder;
import encoding.Encoder;
import encoding.StructureDecoder;
import generated.ElementDescriptor;
import kotlinx.serialization.UnknownFieldException;
import runtime.KotlinChecks;
import serialization.Serializer;

/**
 * PlayerEvent.CastTimeUpdated carries no fields, so it maps to an empty structure with zero
 * elements.
 */
public final class CastTimeUpdatedSerializer implements Serializer {
    public static final CastTimeUpdatedSerializer INSTANCE;
    public static final ElementDescriptor descriptor;

    static {
        CastTimeUpdatedSerializer castTimeUpdatedSerializer = new CastTimeUpdatedSerializer();
        INSTANCE = castTimeUpdatedSerializer;
        descriptor = new ElementDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastTimeUpdated", null, 0);
    }

    private CastTimeUpdatedSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KotlinChecks.checkParameterNotNull(decoder, "decoder");
        ElementDescriptor elementDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(elementDescriptor);
        structure.decodeSequentially();
        boolean reading = true;
        while (reading) {
            // No elements are declared, so only -1, the end of the structure, is accepted. Any
            // element index raises UnknownFieldException.
            int index = structure.decodeElementIndex(elementDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(elementDescriptor);
        // A new event instance is created on every decode.
        return new PlayerEvent.CastTimeUpdated();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerEvent.CastTimeUpdated castTimeUpdated = (PlayerEvent.CastTimeUpdated) obj;
        KotlinChecks.checkParameterNotNull(encoder, "encoder");
        KotlinChecks.checkParameterNotNull(castTimeUpdated, "value");
        ElementDescriptor elementDescriptor = descriptor;
        // Nothing is written between begin and end, but the structure is still opened and closed,
        // so the output holds an empty structure rather than nothing.
        encoder.beginStructure(elementDescriptor).endStructure(elementDescriptor);
    }
}

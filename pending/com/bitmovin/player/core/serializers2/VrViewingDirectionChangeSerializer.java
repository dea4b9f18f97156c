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
 * PlayerEvent.VrViewingDirectionChange has no fields and maps to an empty structure with zero
 * elements.
 */
public final class VrViewingDirectionChangeSerializer implements Serializer {
    public static final VrViewingDirectionChangeSerializer INSTANCE;
    public static final ElementDescriptor descriptor;

    static {
        VrViewingDirectionChangeSerializer vrViewingDirectionChangeSerializer = new VrViewingDirectionChangeSerializer();
        INSTANCE = vrViewingDirectionChangeSerializer;
        descriptor = new ElementDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChange", null, 0);
    }

    private VrViewingDirectionChangeSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KotlinChecks.checkParameterNotNull(decoder, "decoder");
        ElementDescriptor elementDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(elementDescriptor);
        structure.decodeSequentially();
        boolean reading = true;
        while (reading) {
            // The input may only end the structure. Any element index raises UnknownFieldException
            // because none are declared.
            int index = structure.decodeElementIndex(elementDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(elementDescriptor);
        // Every decode yields a new event instance.
        return new PlayerEvent.VrViewingDirectionChange();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerEvent.VrViewingDirectionChange vrViewingDirectionChange = (PlayerEvent.VrViewingDirectionChange) obj;
        KotlinChecks.checkParameterNotNull(encoder, "encoder");
        KotlinChecks.checkParameterNotNull(vrViewingDirectionChange, "value");
        ElementDescriptor elementDescriptor = descriptor;
        // The structure is still opened and closed, so the output holds an empty structure instead
        // of nothing.
        encoder.beginStructure(elementDescriptor).endStructure(elementDescriptor);
    }
}

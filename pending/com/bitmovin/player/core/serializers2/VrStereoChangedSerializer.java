package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.horcrux.svg.g1_2;

import descriptors.Descriptor;
import encoding.Decoder;
import encoding.Encoder;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import generated.ElementDescriptor;
import kotlinx.serialization.UnknownFieldException;
import runtime.KotlinChecks;
import serialization.Serializer;

/**
 * Handles PlayerEvent.VrStereoChanged as a structure with a single element, "stereo", at index 0.
 */
public final class VrStereoChangedSerializer implements Serializer {
    public static final VrStereoChangedSerializer INSTANCE;
    public static final ElementDescriptor descriptor;

    static {
        VrStereoChangedSerializer vrStereoChangedSerializer = new VrStereoChangedSerializer();
        INSTANCE = vrStereoChangedSerializer;
        descriptor = g1_2.l("com.bitmovin.player.api.event.PlayerEvent.VrStereoChanged", null, 1, "stereo", false);
    }

    private VrStereoChangedSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KotlinChecks.checkParameterNotNull(decoder, "decoder");
        ElementDescriptor elementDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(elementDescriptor);
        structure.decodeSequentially();
        boolean isStereo = false;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            // Only index 0 and the end marker -1 are accepted, and any other index raises
            // UnknownFieldException.
            int index = structure.decodeElementIndex(elementDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                isStereo = structure.decodeBooleanElement(elementDescriptor, 0);
                mask |= 1;
            }
        }
        structure.endStructure(elementDescriptor);
        // The event is built only when stereo was read. If it is absent, no event is returned.
        if (1 == (mask & 1)) {
            return new PlayerEvent.VrStereoChanged(isStereo);
        }
        a6_2.G(mask, 1, elementDescriptor);
        throw null;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerEvent.VrStereoChanged vrStereoChanged = (PlayerEvent.VrStereoChanged) obj;
        KotlinChecks.checkParameterNotNull(encoder, "encoder");
        KotlinChecks.checkParameterNotNull(vrStereoChanged, "value");
        ElementDescriptor elementDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(elementDescriptor);
        ((d0_2) structure).u(elementDescriptor, 0, vrStereoChanged.isStereo);
        // stereo is written every time, even when false, so the decoder above always finds it.
        structure.endStructure(elementDescriptor);
    }
}

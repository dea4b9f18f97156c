package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.LicensingConfig;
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
 * Maps LicensingConfig to a structure with one optional int element, "delay".
 */
public final class LicensingConfigSerializer implements Serializer {
    public static final LicensingConfigSerializer INSTANCE;
    public static final ElementDescriptor descriptor;

    static {
        LicensingConfigSerializer licensingConfigSerializer = new LicensingConfigSerializer();
        INSTANCE = licensingConfigSerializer;
        descriptor = g1_2.l("com.bitmovin.player.api.LicensingConfig", null, 1, "delay", true);
    }

    private LicensingConfigSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KotlinChecks.checkParameterNotNull(decoder, "decoder");
        ElementDescriptor elementDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(elementDescriptor);
        structure.decodeSequentially();
        int delay = 0;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            // Only index 0 is known, and anything other than the end marker -1 raises
            // UnknownFieldException.
            int index = structure.decodeElementIndex(elementDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                delay = structure.decodeIntElement(elementDescriptor, 0);
                // Bit 1 records that delay was present in the input.
                mask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(elementDescriptor);
        if ((mask & 0) != 0) {
            a6_2.G(mask, 0, elementDescriptor);
            throw null;
        }
        // A missing delay falls back to 0
        if ((mask & 1) == 0) {
            delay = 0;
        }
        return new LicensingConfig(delay);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LicensingConfig licensingConfig = (LicensingConfig) obj;
        KotlinChecks.checkParameterNotNull(encoder, "encoder");
        KotlinChecks.checkParameterNotNull(licensingConfig, "value");
        ElementDescriptor elementDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(elementDescriptor);
        // A delay of 0 is left out unless defaults are requested, and reading it back yields 0
        // again. A delay of 500 is written as element 0.
        if (structure.shouldEncodeDefault(elementDescriptor) || licensingConfig.delay != 0) {
            ((d0_2) structure).z(0, licensingConfig.delay, elementDescriptor);
        }
        structure.endStructure(elementDescriptor);
    }
}

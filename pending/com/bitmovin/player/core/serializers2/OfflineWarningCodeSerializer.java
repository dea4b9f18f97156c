package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.horcrux.svg.g1_2;

import descriptors.SerialDescriptor;
import descriptors.StringKind;
import encoding.Decoder;
import encoding.Encoder;
import factory.PrimitiveDescriptors;
import internal.PrimitiveSerialDescriptor;
import jvm.Intrinsics;
import serialization.KSerializer;

/**
 * Encodes OfflineWarningCode as its plain string value under a primitive String-kind descriptor.
 */
public final class OfflineWarningCodeSerializer implements KSerializer {
    public static final OfflineWarningCodeSerializer INSTANCE = new OfflineWarningCodeSerializer();
    /**
     * The String kind must agree with the encodeString call in serialize.
     */
    public static final PrimitiveSerialDescriptor DESCRIPTOR = PrimitiveDescriptors.create("OfflineWarningCode", StringKind.INSTANCE);

    private OfflineWarningCodeSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter((OfflineWarningCode) value, "value");
        encoder.encodeString(((OfflineWarningCode) value).value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw g1_2.i(decoder, "decoder", "Deserialization of OfflineWarningCode not implemented");
    }
}

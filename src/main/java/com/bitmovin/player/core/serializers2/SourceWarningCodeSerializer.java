/*
 * Writes a SourceWarningCode as one bare int taken from its value field, with no surrounding
 * structure, and describes itself with a primitive INT descriptor named SourceWarningCode.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SourceWarningCodeSerializer implements KSerializer {
    public static final SourceWarningCodeSerializer INSTANCE;

    public static final SerialDescriptor descriptor;

    static {
        SourceWarningCodeSerializer sourceWarningCodeSerializer = new SourceWarningCodeSerializer();
        INSTANCE = sourceWarningCodeSerializer;
        // PrimitiveKind.INT tells formats to expect a single integer, which matches the encodeInt
        // call in serialize.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("SourceWarningCode", PrimitiveKind.INT.INSTANCE);
    }

    private SourceWarningCodeSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserialization of SourceWarningCode not implemented");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SourceWarningCode code = (SourceWarningCode) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(code, "value");
        // encodeInt is called on the encoder itself, with no beginStructure, as the primitive
        // descriptor requires; a code whose value is 5 is written as the bare number 5.
        encoder.encodeInt(code.value);
    }
}

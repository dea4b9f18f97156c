/*
 * Writes a player warning code as a bare int taken from its value field, not as a structure, so
 * each code appears in output as a single number.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PlayerWarningCodeSerializer implements KSerializer {
    public static final PlayerWarningCodeSerializer INSTANCE = new PlayerWarningCodeSerializer();
    /**
     * The descriptor has primitive INT kind under the serial name PlayerWarningCode, which matches
     * the single encodeInt call in serialize.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(
            "PlayerWarningCode",
            PrimitiveKind.INT.INSTANCE
    );

    private PlayerWarningCodeSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        PlayerWarningCode value = (PlayerWarningCode) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // There is no beginStructure here, so the encoder receives only the number; for example, a
        // code whose value is 1 is written as 1.
        encoder.encodeInt(value.value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserialization of PlayerWarningCode not implemented");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

/*
 * Encodes an OfflineWarningCode as a bare string, taken from the code's value field, under a
 * primitive STRING descriptor named OfflineWarningCode. Nothing is wrapped in a structure, so in
 * JSON the code appears as a plain string. Decoding is not supported and throws
 * NotImplementedError.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.NotImplementedError;

public final class OfflineWarningCodeSerializer implements KSerializer {
    public static final OfflineWarningCodeSerializer INSTANCE = new OfflineWarningCodeSerializer();
    /**
     * A primitive STRING descriptor makes formats treat the value as a single string rather than
     * an object, which matches the encodeString call in serialize.
     */
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("OfflineWarningCode", PrimitiveKind.STRING.INSTANCE);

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
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserialization of OfflineWarningCode not implemented");
    }
}

/*
 * Writes an OfflineErrorCode as a bare int taken from its value field, with a primitive INT
 * descriptor named "OfflineErrorCode" that declares that shape. Decoding an int back into an
 * OfflineErrorCode is not supported and throws, so this serializer works in one direction only.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OfflineErrorCodeSerializer implements KSerializer {

    public static final SerialDescriptor descriptor;
    public static final OfflineErrorCodeSerializer INSTANCE = new OfflineErrorCodeSerializer();

    static {
        // The kind must stay INT to agree with the encodeInt call in serialize.
        SerialDescriptor serialDescriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("OfflineErrorCode", PrimitiveKind.INT.INSTANCE);
        descriptor = serialDescriptor;
    }

    private OfflineErrorCodeSerializer() {
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserialization of OfflineErrorCode not implemented");
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        OfflineErrorCode value = (OfflineErrorCode) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the numeric code is written; no other state of the object is part of the output.
        encoder.encodeInt(value.value);
    }
}

/*
 * Encodes a BinaryFrame by copying its data, id and type into a BinaryFrameSurrogate and handing
 * that to the surrogate's own serializer. The descriptor is taken from the same surrogate
 * serializer, so the schema a format sees and the structure written always agree.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.metadata.id3.BinaryFrame;

import app.surrogate.BinaryFrameSurrogate;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BinaryFrameSerializer implements KSerializer {

    public static final BinaryFrameSerializer INSTANCE = new BinaryFrameSerializer();

    /**
     * Resolved once when the class loads, so changing the surrogate's fields changes this schema
     * too.
     */
    public static final SerialDescriptor descriptor = BinaryFrameSurrogate.Companion.serializer().getDescriptor();

    private BinaryFrameSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // A null value passes the cast and is then rejected by the check below; any other type
        // fails at the cast.
        BinaryFrame value = (BinaryFrame) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        BinaryFrameSurrogate surrogate = new BinaryFrameSurrogate(value.data, value.id, value.type);
        encoder.encodeSerializableValue(BinaryFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing of BinaryFrame not implemented");
    }
}

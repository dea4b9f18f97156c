/*
 * Serializes an ID3 PRIV frame by copying its owner, id, type and data into a PrivFrameSurrogate
 * and encoding that with the surrogate's serializer from PrivFrameSurrogate.Companion. This
 * serializer reports the same serializer's descriptor, so the declared shape and the written shape
 * are both the surrogate's.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.PrivFrameSurrogate;
import com.bitmovin.player.api.metadata.id3.PrivFrame;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PrivFrameSerializer implements KSerializer {
    public static final PrivFrameSerializer INSTANCE;

    public static final SerialDescriptor descriptor;

    static {
        PrivFrameSerializer privFrameSerializer = new PrivFrameSerializer();
        INSTANCE = privFrameSerializer;
        // The descriptor is borrowed from the surrogate serializer, so a change to the surrogate's
        // elements changes this serializer's shape as well.
        descriptor = PrivFrameSurrogate.Companion.serializer().getDescriptor();
    }

    private PrivFrameSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing PrivFrame not implemented");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PrivFrame frame = (PrivFrame) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(frame, "value");
        // The surrogate constructor takes its arguments by position, in the order owner, id, type,
        // data; how each is written is decided by the surrogate's serializer.
        PrivFrameSurrogate surrogate = new PrivFrameSurrogate(frame.owner, frame.id, frame.type, frame.data);
        encoder.encodeSerializableValue(PrivFrameSurrogate.Companion.serializer(), surrogate);
    }
}

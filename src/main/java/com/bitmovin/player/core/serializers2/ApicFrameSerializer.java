/*
 * Writes an ID3 ApicFrame by copying its mime type, description, picture type, picture data, id
 * and type into an ApicFrameSurrogate, then encoding that with the surrogate's serializer.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.metadata.id3.ApicFrame;

import app.surrogate.ApicFrameSurrogate;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ApicFrameSerializer implements KSerializer {

    public static final ApicFrameSerializer INSTANCE = new ApicFrameSerializer();

    private ApicFrameSerializer() {}

    @Override
    public void serialize(Encoder encoder, Object value) {
        ApicFrame frame = (ApicFrame) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(frame, "value");

        // Delegating to the surrogate's serializer means the output layout is defined entirely by
        // ApicFrameSurrogate.
        encoder.encodeSerializableValue(ApicFrameSurrogate.Companion.serializer(), new ApicFrameSurrogate(
                frame.mimeType, frame.description, frame.pictureType, frame.pictureData, frame.id, frame.type
        ));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing ApicFrame not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ApicFrameSerializer.descriptor;
    }

    /**
     * Taken from the surrogate serializer, so the descriptor reported by getDescriptor matches the
     * structure serialize actually writes.
     */
    public static final SerialDescriptor descriptor = ApicFrameSurrogate.Companion.serializer().getDescriptor();

}

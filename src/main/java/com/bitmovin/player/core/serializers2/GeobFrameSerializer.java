/*
 * Writes an ID3 GeobFrame by copying its mime type, filename, description, data, id and type into
 * a GeobFrameSurrogate, then encoding that with the surrogate's serializer.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.metadata.id3.GeobFrame;

import app.surrogate.GeobFrameSurrogate;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GeobFrameSerializer implements KSerializer {

    public static final GeobFrameSerializer INSTANCE = new GeobFrameSerializer();

    private GeobFrameSerializer() {}

    @Override
    public void serialize(Encoder encoder, Object value) {
        GeobFrame frame = (GeobFrame) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(frame, "value");

        // Delegating to the surrogate's serializer means the output layout is defined entirely by
        // GeobFrameSurrogate.
        encoder.encodeSerializableValue(GeobFrameSurrogate.Companion.serializer(), new GeobFrameSurrogate(
                frame.mimeType, frame.filename, frame.description, frame.data, frame.id, frame.type
        ));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing GeobFrame not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return GeobFrameSerializer.descriptor;
    }

    /**
     * Taken from the surrogate serializer, so the descriptor reported by getDescriptor matches the
     * structure serialize actually writes.
     */
    public static final SerialDescriptor descriptor = GeobFrameSurrogate.Companion.serializer().getDescriptor();

}

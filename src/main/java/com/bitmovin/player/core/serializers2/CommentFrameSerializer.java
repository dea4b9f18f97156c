/*
 * Serializes an ID3 comment frame by copying its language, description, text, id and type into a
 * CommentFrameSurrogate, then encoding that surrogate with the surrogate's own serializer,
 * obtained through CommentFrameSurrogate.Companion. The descriptor is borrowed from that same
 * serializer, so what this serializer reports and what it writes are both the surrogate's five
 * string elements.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.CommentFrameSurrogate;
import com.bitmovin.player.api.metadata.id3.CommentFrame;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CommentFrameSerializer implements KSerializer {
    public static final CommentFrameSerializer INSTANCE;

    public static final SerialDescriptor descriptor;

    static {
        CommentFrameSerializer commentFrameSerializer = new CommentFrameSerializer();
        INSTANCE = commentFrameSerializer;
        // The descriptor comes from the surrogate serializer instead of being built here, so
        // adding, renaming or reordering surrogate elements changes this serializer's shape too,
        // with no edit in this class.
        descriptor = CommentFrameSurrogate.Companion.serializer().getDescriptor();
    }

    private CommentFrameSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing CommentFrame not implemented");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommentFrame frame = (CommentFrame) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(frame, "value");
        // The surrogate constructor takes its values by position in the order language,
        // description, text, id, type, which is also the element order 0 to 4 used by
        // CommentFrameSurrogateSerializer; swapping two arguments would compile but write values
        // under the wrong names.
        CommentFrameSurrogate surrogate = new CommentFrameSurrogate(frame.language, frame.description, frame.text, frame.id, frame.type);
        encoder.encodeSerializableValue(CommentFrameSurrogate.Companion.serializer(), surrogate);
    }
}

package com.bitmovin.player.core.serializers2;

import app.surrogate.CommentFrameSurrogate;
import com.bitmovin.player.api.metadata.id3.CommentFrame;
import com.horcrux.svg.g1_2;
import tl.c;
import ul.g_2;
import vl.d_2;

/**
 * Encodes CommentFrame by copying it into CommentFrameSurrogate. The descriptor is taken from the
 * surrogate serializer, so both describe the same shape.
 */
public final class CommentFrameSerializer implements c {
    public static final CommentFrameSerializer INSTANCE;

    public static final g_2 descriptor;

    static {
        CommentFrameSerializer commentFrameSerializer = new CommentFrameSerializer();
        INSTANCE = commentFrameSerializer;
        descriptor = CommentFrameSurrogate.Companion.serializer().getDescriptor();
    }

    private CommentFrameSerializer() {
    }

    @Override
    public final Object b(vl.c decoder) {
        throw g1_2.i(decoder, "decoder", "Deserializing CommentFrame not implemented");
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(d_2 encoder, Object value) {
        CommentFrame frame = (CommentFrame) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(frame, "value");
        // Argument order must match the surrogate constructor: language, description, text, id,
        // type.
        CommentFrameSurrogate surrogate = new CommentFrameSurrogate(frame.language, frame.description, frame.text, frame.id, frame.type);
        encoder.k(CommentFrameSurrogate.Companion.serializer(), surrogate);
    }
}

package com.bitmovin.player.core.serializers2;

import app.surrogate.PrivFrameSurrogate;
import com.bitmovin.player.api.metadata.id3.PrivFrame;
import com.horcrux.svg.g1_2;
import tl.c;
import ul.g_2;
import vl.d_2;

/**
 * Encodes PrivFrame through PrivFrameSurrogate and shares its descriptor, so the written shape
 * matches the surrogate.
 */
public final class PrivFrameSerializer implements c {
    public static final PrivFrameSerializer INSTANCE;

    public static final g_2 descriptor;

    static {
        PrivFrameSerializer privFrameSerializer = new PrivFrameSerializer();
        INSTANCE = privFrameSerializer;
        descriptor = PrivFrameSurrogate.Companion.serializer().getDescriptor();
    }

    private PrivFrameSerializer() {
    }

    @Override
    public final Object b(vl.c decoder) {
        throw g1_2.i(decoder, "decoder", "Deserializing PrivFrame not implemented");
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(d_2 encoder, Object value) {
        PrivFrame frame = (PrivFrame) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(frame, "value");
        // Argument order must match the surrogate constructor: owner, id, type, data.
        PrivFrameSurrogate surrogate = new PrivFrameSurrogate(frame.owner, frame.id, frame.type, frame.data);
        encoder.k(PrivFrameSurrogate.Companion.serializer(), surrogate);
    }
}

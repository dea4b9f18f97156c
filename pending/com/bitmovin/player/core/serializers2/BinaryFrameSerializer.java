package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.metadata.id3.BinaryFrame;

import app.surrogate.BinaryFrameSurrogate;

/**
 * Encodes BinaryFrame through BinaryFrameSurrogate, reusing the surrogate's descriptor so the
 * shapes agree.
 */
public final class BinaryFrameSerializer implements tl.c {

    public static final BinaryFrameSerializer INSTANCE = new BinaryFrameSerializer();

    public static final ul.g_2 descriptor = BinaryFrameSurrogate.Companion.serializer().getDescriptor();

    private BinaryFrameSerializer() {
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(vl.d_2 encoder, Object o) {
        BinaryFrame value = (BinaryFrame) o;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");

        // The argument order must match the surrogate constructor's parameters.
        BinaryFrameSurrogate surrogate = new BinaryFrameSurrogate(value.c, value.a_5, value.b);
        encoder.k(BinaryFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final Object b(vl.c decoder) {
        // Decoding always throws.
        throw com.horcrux.svg.g1_2.i(decoder, "decoder", "Deserializing of BinaryFrame not implemented");
    }
}

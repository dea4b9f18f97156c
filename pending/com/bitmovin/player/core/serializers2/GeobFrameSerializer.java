package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.metadata.id3.GeobFrame;

import app.surrogate.GeobFrameSurrogate;

/**
 * Encodes GeobFrame through its surrogate, with fields passed in the order c, d, e, f, a_5, b;
 * that order must match the surrogate constructor.
 */
public final class GeobFrameSerializer implements tl.c {

    public static final GeobFrameSerializer INSTANCE = new GeobFrameSerializer();

    private GeobFrameSerializer() {}

    @Override
    public void a(vl.d_2 encoder, Object value) {
        GeobFrame frame = (GeobFrame) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(frame, "value");

        encoder.k(GeobFrameSurrogate.Companion.serializer(), new GeobFrameSurrogate(
                frame.c, frame.d, frame.e, frame.f, frame.a_5, frame.b
        ));
    }

    @Override
    public Object b(vl.c decoder) {
        // This serializer is write-only, so every decode attempt throws.
        throw com.horcrux.svg.g1_2.i(decoder, "decoder", "Deserializing GeobFrame not implemented");
    }

    @Override
    public ul.g_2 getDescriptor() {
        return GeobFrameSerializer.descriptor;
    }

    /**
     * Reuses the surrogate's descriptor, so the encoded shape is the surrogate's.
     */
    public static final ul.g_2 descriptor = GeobFrameSurrogate.Companion.serializer().getDescriptor();

}

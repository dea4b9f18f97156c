package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;

import app.surrogate.UrlLinkFrameSurrogate;

/**
 * Encodes UrlLinkFrame through UrlLinkFrameSurrogate, so the output has the surrogate's shape. The
 * descriptor is taken from the surrogate for that reason.
 */
public final class UrlLinkFrameSerializer implements tl.c {

    public static final UrlLinkFrameSerializer INSTANCE = new UrlLinkFrameSerializer();

    public static final ul.g_2 descriptor = UrlLinkFrameSurrogate.Companion.serializer().getDescriptor();

    private UrlLinkFrameSerializer() {
    }

    @Override
    public final void a(vl.d_2 encoder, Object o) {
        UrlLinkFrame value = (UrlLinkFrame) o;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");

        // The argument order must match the surrogate constructor's parameters.
        UrlLinkFrameSurrogate surrogate = new UrlLinkFrameSurrogate(value.c, value.d, value.a_5, value.b);
        encoder.k(UrlLinkFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final Object b(vl.c decoder) {
        // Decoding always throws.
        throw com.horcrux.svg.g1_2.i(decoder, "decoder", "Deserializing of UrlLinkFrame not implemented");
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }
}

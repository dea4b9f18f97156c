package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.core.ads.DefaultLinearAd;

import app.surrogate.DefaultLinearAdSurrogate;

/**
 * Writes DefaultLinearAd as a DefaultLinearAdSurrogate. The descriptor comes from the surrogate
 * serializer, so both describe the same shape.
 */
public final class DefaultLinearAdSerializer implements tl.c {
    public static final DefaultLinearAdSerializer INSTANCE = new DefaultLinearAdSerializer();
    public static final ul.g_2 descriptor = DefaultLinearAdSurrogate.Companion.serializer().getDescriptor();

    private DefaultLinearAdSerializer() {
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(vl.d_2 encoder, Object value) {
        DefaultLinearAd defaultLinearAd = (DefaultLinearAd) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(defaultLinearAd, "value");
        // These arguments are positional. Their order must follow the surrogate constructor's
        // parameters.
        DefaultLinearAdSurrogate linearAdSurrogate = new DefaultLinearAdSurrogate(defaultLinearAd.duration, defaultLinearAd.width, defaultLinearAd.height, defaultLinearAd.data, defaultLinearAd.skippableAfter, defaultLinearAd.id, defaultLinearAd.clickThroughUrl, defaultLinearAd.mediaFileUrl, defaultLinearAd.isLinear);
        encoder.k(DefaultLinearAdSurrogate.Companion.serializer(), linearAdSurrogate);
    }

    @Override
    public final Object b(vl.c decoder) {
        throw com.horcrux.svg.g1_2.i(decoder, "decoder", "Deserializing DefaultLinearAd not implemented");
    }
}

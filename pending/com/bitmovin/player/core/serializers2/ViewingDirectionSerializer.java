package com.bitmovin.player.core.serializers2;

import app.surrogate.ViewingDirectionSurrogate;

import com.bitmovin.player.api.vr.orientation.ViewingDirection;

/**
 * Maps ViewingDirection to and from ViewingDirectionSurrogate, so the wire form follows the
 * surrogate's layout.
 */
public final class ViewingDirectionSerializer implements tl.c {
    public static final ViewingDirectionSerializer INSTANCE;

    public static final ul.g_2 descriptor;

    static {
        ViewingDirectionSerializer serializer = new ViewingDirectionSerializer();
        INSTANCE = serializer;
        descriptor = ViewingDirectionSurrogate.Companion.serializer().getDescriptor();
    }

    private ViewingDirectionSerializer() {
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        // The surrogate's fields are read as pitch, roll and yaw and passed on in that order.
        ViewingDirectionSurrogate surrogate = (ViewingDirectionSurrogate) decoder.B(ViewingDirectionSurrogate.Companion.serializer());
        return new ViewingDirection(surrogate.pitch, surrogate.roll, surrogate.yaw);
    }

    @Override
    public final void a(vl.d_2 encoder, Object object) {
        ViewingDirection value = (ViewingDirection) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        // value.a, b and c are handed to the surrogate constructor in this order, which must match
        // the order the decoder reads back, or angles swap on a round trip.
        ViewingDirectionSurrogate surrogate = new ViewingDirectionSurrogate(value.a, value.b, value.c);
        encoder.k(ViewingDirectionSurrogate.Companion.serializer(), surrogate);
    }
}

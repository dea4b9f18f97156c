package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.horcrux.svg.g1_2;

import kotlinx.serialization.UnknownFieldException;

import tl.c;

import vl.a_2;
import vl.d_2;

import wl.f1_2;

/**
 * Serializer for AdLinearityChanged with a single required boolean element, isLinear, at index 0.
 */
public final class AdLinearityChangedSerializer implements c {
    public static final AdLinearityChangedSerializer INSTANCE = new AdLinearityChangedSerializer();
    public static final f1_2 descriptor;

    private AdLinearityChangedSerializer() {
    }

    @Override
    public final void a(d_2 encoder, Object object) {
        PlayerEvent.AdLinearityChanged value = (PlayerEvent.AdLinearityChanged) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        f1_2 desc = descriptor;
        d0_2 output = (d0_2) encoder.b(desc);
        // isLinear is always written, because decoding refuses input that lacks it.
        output.u(desc, 0, value.b);
        output.c(desc);
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        f1_2 desc = descriptor;
        a_2 input = decoder.b(desc);
        input.j();
        // bit mask of the elements read so far
        int i = 0;
        boolean isLinear = false;
        boolean hasMore = true;
        while (hasMore) {
            int j = input.m(desc);
            if (j != -1) {
                if (j != 0) {
                    throw new UnknownFieldException(j);
                }
                isLinear = input.y(desc, 0);
                i |= 1;
                continue;
            }
            hasMore = false;
        }
        input.c(desc);
        // If bit 0 is unset, isLinear never arrived, and the event is not built from the false
        // default. If G returns, throw null raises a NullPointerException.
        if (1 != (i & 1)) {
            a6_2.G(i, 1, desc);
            throw null;
        }
        return new PlayerEvent.AdLinearityChanged(isLinear);
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    static {
        descriptor = g1_2.l("com.bitmovin.player.api.event.PlayerEvent.AdLinearityChanged", null, 1, "isLinear", false);
    }
}

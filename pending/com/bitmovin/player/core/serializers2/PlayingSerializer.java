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
 * Serializer for PlayerEvent.Playing with one required double element, time, at index 0.
 */
public final class PlayingSerializer implements c {
    public static final PlayingSerializer INSTANCE;
    public static final f1_2 descriptor;

    static {
        PlayingSerializer playing = new PlayingSerializer();
        INSTANCE = playing;
        f1_2 playing1 = g1_2.l("com.bitmovin.player.api.event.PlayerEvent.Playing", null, 1, "time", false);
        descriptor = playing1;
    }

    private PlayingSerializer() {
    }

    @Override
    public final void a(d_2 encoder, Object object) {
        PlayerEvent.Playing value = (PlayerEvent.Playing) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        f1_2 desc = PlayingSerializer.descriptor;
        d0_2 output = (d0_2) encoder.b(desc);
        output.v(desc, 0, value.b);
        output.c(desc);
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        f1_2 desc = PlayingSerializer.descriptor;
        a_2 input = decoder.b(desc);
        input.j();
        double time = 0.0;
        // bit mask of the elements read so far
        int i = 0;
        boolean hasMore = true;
        while (hasMore) {
            int j = input.m(desc);
            if (j != -1) {
                if (j != 0) {
                    throw new UnknownFieldException(j);
                }
                double decoded = input.e(desc, 0);
                time = decoded;
                i |= 1;
                continue;
            }
            hasMore = false;
        }
        input.c(desc);
        // Only bit 0 matters here. Without it, time would be the 0.0 default, so the input is
        // passed to G instead. If G returns, throw null raises a NullPointerException, so no
        // Playing is created.
        boolean complete = (i & 1) == 1;
        if (complete) {
            return new PlayerEvent.Playing(time);
        }
        a6_2.G(i, 1, desc);
        throw null;
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }
}

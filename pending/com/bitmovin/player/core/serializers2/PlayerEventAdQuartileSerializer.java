package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.horcrux.svg.g1_2;
import kotlinx.serialization.UnknownFieldException;
import tl.c;
import ul.g_2;
import vl.a_2;
import vl.b_2;
import vl.d_2;
import wl.a0_2;
import wl.f1_2;

/**
 * Encodes PlayerEvent.AdQuartile with one required element, quartile, which holds an AdQuartile
 * constant.
 */
public final class PlayerEventAdQuartileSerializer implements c {
    public static final PlayerEventAdQuartileSerializer INSTANCE;

    public static final f1_2 descriptor;

    static {
        PlayerEventAdQuartileSerializer playerEventAdQuartileSerializer = new PlayerEventAdQuartileSerializer();
        INSTANCE = playerEventAdQuartileSerializer;
        descriptor = g1_2.l("com.bitmovin.player.api.event.PlayerEvent.AdQuartile", null, 1, "quartile", false);
    }

    private PlayerEventAdQuartileSerializer() {
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        f1_2 serialDescriptor = descriptor;
        a_2 input = decoder.b(serialDescriptor);
        input.j();
        boolean reading = true;
        int readMask = 0;
        AdQuartile adQuartile = null;
        while (reading) {
            int index = input.m(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The enum serializer is built from AdQuartile.values() under the class name.
                // Encode builds it the same way, so the name and the set of constants must match
                // on both sides.
                adQuartile = (AdQuartile) input.n(serialDescriptor, 0,
                        yh.a_2.z("com.bitmovin.player.api.advertising.AdQuartile", AdQuartile.values()), adQuartile);
                readMask |= 1;
            }
        }
        input.c(serialDescriptor);
        // quartile is required; input without it (readMask 0) never reaches the constructor.
        if (1 != (readMask & 1)) {
            a6_2.G(readMask, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.AdQuartile(adQuartile);
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(d_2 encoder, Object value) {
        PlayerEvent.AdQuartile event = (PlayerEvent.AdQuartile) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(event, "value");
        f1_2 serialDescriptor = descriptor;
        b_2 output = encoder.b(serialDescriptor);
        a0_2 quartileSerializer = yh.a_2.z("com.bitmovin.player.api.advertising.AdQuartile", AdQuartile.values());
        d0_2 compositeOutput = (d0_2) output;
        // quartile is always written, at index 0.
        compositeOutput.B(serialDescriptor, 0, quartileSerializer, event.quartile);
        compositeOutput.c(serialDescriptor);
    }
}

package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for AdSource: type and tag required, vastLoadTimeout optional.
 */
public final class AdSourceSerializer implements tl.c {
    public static final AdSourceSerializer INSTANCE = new AdSourceSerializer();
    public static final wl.f1_2 descriptor;

    static {
        wl.f1_2 serialDescriptor = com.horcrux.svg.g1_2.l("com.bitmovin.player.api.advertising.AdSource", null, 3, "type", false);
        serialDescriptor.j("tag", false);
        // True marks vastLoadTimeout optional, matching the 8.0 fallback applied in decode.
        serialDescriptor.j("vastLoadTimeout", true);
        descriptor = serialDescriptor;
    }

    private AdSourceSerializer() {
    }

    @Override
    public Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 serialDescriptor = descriptor;
        vl.a_2 beginStructure = decoder.b(serialDescriptor);
        beginStructure.j();
        AdSourceType adSourceType = null;
        boolean reading = true;
        int seenFields = 0;
        // This 0.0 is never returned: it is replaced by the read value or by 8.0.
        double vastLoadTimeout = 0.0d;
        String tag = null;
        while (reading) {
            int index = beginStructure.m(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                adSourceType = (AdSourceType) beginStructure.n(serialDescriptor, 0, AdSourceType.Companion.serializer(), adSourceType);
                seenFields |= 1;
            } else if (index != 1) {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                vastLoadTimeout = beginStructure.e(serialDescriptor, 2);
                seenFields |= 4;
            } else {
                tag = beginStructure.G(serialDescriptor, 1);
                seenFields |= 2;
            }
        }
        beginStructure.c(serialDescriptor);
        // type and tag are required
        if ((seenFields & 3) != 3) {
            com.google.android.gms.internal.measurement.a6_2.G(seenFields, 3, serialDescriptor);
            throw null;
        }
        // vastLoadTimeout falls back to 8.0 when absent
        if ((seenFields & 4) == 0) {
            vastLoadTimeout = 8.0d;
        }
        return new AdSource(adSourceType, tag, vastLoadTimeout);
    }

    @Override
    public ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void a(vl.d_2 encoder, Object obj) {
        AdSource value = (AdSource) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 serialDescriptor = descriptor;
        vl.b_2 beginStructure = encoder.b(serialDescriptor);
        tl.c serializer = AdSourceType.Companion.serializer();
        com.facebook.react.uimanager.d0_2 elementEncoder = (com.facebook.react.uimanager.d0_2) beginStructure;
        elementEncoder.B(serialDescriptor, 0, serializer, value.f);
        elementEncoder.C(serialDescriptor, 1, value.s);
        // The timeout is omitted when it equals the 8.0 default, unless the encoder asks to write
        // defaults; decode restores 8.0, so the round trip holds.
        if (elementEncoder.g(serialDescriptor) || Double.compare(value.A, 8.0d) != 0) {
            elementEncoder.v(serialDescriptor, 2, value.A);
        }
        elementEncoder.c(serialDescriptor);
    }
}

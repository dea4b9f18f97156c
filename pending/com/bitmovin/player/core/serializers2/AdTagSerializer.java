package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializes AdTag; both "url" and "type" are required elements.
 */
public final class AdTagSerializer implements tl.c {

    public static final wl.f1_2 descriptor;
    public static final AdTagSerializer INSTANCE = new AdTagSerializer();

    static {
        wl.f1_2 serialDescriptor = com.horcrux.svg.g1_2.l("com.bitmovin.player.api.advertising.AdTag", null, 2, "url", false);
        serialDescriptor.j("type", false);
        descriptor = serialDescriptor;
    }

    private AdTagSerializer() {
    }

    @Override // tl.c
    public final void a(vl.d_2 encoder, Object obj) {
        AdTag value = (AdTag) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        com.facebook.react.uimanager.d0_2 composite = (com.facebook.react.uimanager.d0_2) encoder.b(desc);
        composite.C(desc, 0, value.url);
        // The type is encoded as an enum by name through AdTagType.values(); renaming a constant
        // changes the wire value.
        composite.B(desc, 1, yh.a_2.z("com.bitmovin.player.api.advertising.AdTagType", AdTagType.values()), value.type);
        composite.c(desc);
    }

    @Override // tl.c
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 composite = decoder.b(desc);
        composite.j();
        AdTagType adTagType = null;
        boolean reading = true;
        int seen = 0;
        String url = null;
        while (reading) {
            int index = composite.m(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = composite.G(desc, 0);
                seen |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                // Uses the same enum serializer as the encoder, so names must round-trip; the
                // previous value is passed as the merge base.
                adTagType = (AdTagType) composite.n(desc, 1, yh.a_2.z("com.bitmovin.player.api.advertising.AdTagType", AdTagType.values()), adTagType);
                seen |= 2;
            }
        }
        composite.c(desc);
        // Bit 0 marks url and bit 1 marks type; the result is built only when both were read.
        if (3 == (seen & 3)) {
            return new AdTag(url, adTagType);
        }
        // reports the missing required fields
        com.google.android.gms.internal.measurement.a6_2.G(seen, 3, desc);
        // Not reached when the missing-field report throws; it keeps the compiler from requiring a
        // return.
        throw null;
    }

    @Override // tl.c
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }
}

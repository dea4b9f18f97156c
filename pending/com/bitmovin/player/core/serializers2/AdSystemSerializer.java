package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.vast.AdSystem;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializes AdSystem as a two-element structure; both "name" and "version" are declared required,
 * so a decoded object must carry both keys.
 */
public final class AdSystemSerializer implements tl.c {

    public static final wl.f1_2 descriptor;
    public static final AdSystemSerializer INSTANCE = new AdSystemSerializer();

    static {
        wl.f1_2 serialDescriptor = com.horcrux.svg.g1_2.l("com.bitmovin.player.api.advertising.vast.AdSystem", null, 2, "name", false);
        serialDescriptor.j("version", false);
        descriptor = serialDescriptor;
    }

    private AdSystemSerializer() {
    }

    @Override
    public final void a(vl.d_2 encoder, Object obj) {
        AdSystem value = (AdSystem) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        com.facebook.react.uimanager.d0_2 composite = (com.facebook.react.uimanager.d0_2) encoder.b(desc);
        // Element indexes must match the declaration order in the descriptor: 0 is name, 1 is
        // version.
        composite.C(desc, 0, value.name);
        // Version goes through the nullable-element path, so a null version is still written under
        // its key.
        composite.i(desc, 1, wl.q1_2.a, value.version);
        composite.c(desc);
    }

    @Override // tl.c
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 composite = decoder.b(desc);
        composite.j();
        String version = null;
        boolean reading = true;
        int seen = 0;
        String name = null;
        while (reading) {
            // Elements may arrive in any order; -1 marks the end of the structure.
            int index = composite.m(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = composite.G(desc, 0);
                seen |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                version = (String) composite.l(desc, 1, wl.q1_2.a, version);
                seen |= 2;
            }
        }
        composite.c(desc);
        // Bit 0 marks name and bit 1 marks version; both must be present, so the mask is 3.
        if (3 == (seen & 3)) {
            return new AdSystem(name, version);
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

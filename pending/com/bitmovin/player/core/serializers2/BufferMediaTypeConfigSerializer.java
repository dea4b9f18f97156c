package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;

import kotlinx.serialization.UnknownFieldException;

public final class BufferMediaTypeConfigSerializer implements tl.c {

    public static final wl.f1_2 descriptor;
    public static final BufferMediaTypeConfigSerializer INSTANCE = new BufferMediaTypeConfigSerializer();

    static {
        // A single optional element, so an empty structure is valid input.
        wl.f1_2 serialDescriptor = com.horcrux.svg.g1_2.l("com.bitmovin.player.api.buffer.BufferMediaTypeConfig", null, 1, "forwardDuration", true);
        descriptor = serialDescriptor;
    }

    private BufferMediaTypeConfigSerializer() {
    }

    @Override // tl.c
    public final void a(vl.d_2 encoder, Object obj) {
        BufferMediaTypeConfig value = (BufferMediaTypeConfig) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        vl.b_2 composite = (vl.b_2) encoder.b(desc);
        // 50.0 is the default forward duration and is only written when it differs
        if (composite.g(desc) || Double.compare(value.forwardDuration, 50.0) != 0) {
            ((com.facebook.react.uimanager.d0_2) composite).v(desc, 0, value.forwardDuration);
        }
        composite.c(desc);
    }

    @Override // tl.c
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 composite = decoder.b(desc);
        composite.j();
        boolean reading = true;
        double forwardDuration = 0.0d;
        int seen = 0;
        // Only index 0 is accepted; any other index throws.
        while (reading) {
            int index = composite.m(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                forwardDuration = composite.e(desc, 0);
                seen |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.c(desc);
        // Always true, because there are no required fields.
        if ((seen & 0) == 0) {
            // A missing forwardDuration falls back to 50.0, mirroring the value the encoder omits.
            return new BufferMediaTypeConfig((seen & 1) == 0 ? 50.0 : forwardDuration);
        }
        com.google.android.gms.internal.measurement.a6_2.G(seen, 0, desc);
        throw null;
    }

    @Override // tl.c
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }
}

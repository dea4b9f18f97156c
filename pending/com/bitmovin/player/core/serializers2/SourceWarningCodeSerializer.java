package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.horcrux.svg.g1_2;
import tl.c;
import ul.e_2;
import ul.g_2;
import vl.d_2;
import wl.j1;

/**
 * Writes a SourceWarningCode as a single value rather than as a structure, under the descriptor
 * name "SourceWarningCode".
 */
public final class SourceWarningCodeSerializer implements c {
    public static final SourceWarningCodeSerializer INSTANCE;

    public static final j1 descriptor;

    static {
        SourceWarningCodeSerializer sourceWarningCodeSerializer = new SourceWarningCodeSerializer();
        INSTANCE = sourceWarningCodeSerializer;
        descriptor = rh.g_2.d("SourceWarningCode", e_2.f);
    }

    private SourceWarningCodeSerializer() {
    }

    @Override
    public final Object b(vl.c decoder) {
        throw g1_2.i(decoder, "decoder", "Deserialization of SourceWarningCode not implemented");
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(d_2 encoder, Object value) {
        SourceWarningCode code = (SourceWarningCode) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(code, "value");
        // Only code.value is written, so nothing else about the code reaches the output.
        encoder.q(code.value);
    }
}

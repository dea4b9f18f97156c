package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;

import ul.e_2;

public final class OfflineErrorCodeSerializer implements tl.c {

    public static final wl.j1 descriptor;
    public static final OfflineErrorCodeSerializer INSTANCE = new OfflineErrorCodeSerializer();

    static {
        // Declared as a primitive descriptor so that the error code is written as a single scalar
        // value.
        wl.j1 serialDescriptor = rh.g_2.d("OfflineErrorCode", e_2.f);
        descriptor = serialDescriptor;
    }

    private OfflineErrorCodeSerializer() {
    }

    @Override // tl.c
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override // tl.c
    public final Object b(vl.c decoder) {
        // This type is write-only; decoding always throws.
        throw com.horcrux.svg.g1_2.i(decoder, "decoder", "Deserialization of OfflineErrorCode not implemented");
    }

    @Override // tl.c
    public final void a(vl.d_2 encoder, Object obj) {
        OfflineErrorCode value = (OfflineErrorCode) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        // Writes only the code's value field, not the enum name.
        encoder.q(value.value);
    }
}

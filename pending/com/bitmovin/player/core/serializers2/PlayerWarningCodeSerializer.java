package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;

import tl.c;

import ul.e_2;

import vl.d_2;

import wl.j1;

/**
 * Serializes a PlayerWarningCode in one direction only: encoding writes its f value and decoding
 * always throws.
 */
public final class PlayerWarningCodeSerializer implements c {
    public static final PlayerWarningCodeSerializer INSTANCE = new PlayerWarningCodeSerializer();
    public static final j1 descriptor = rh.g_2.d(
            "PlayerWarningCode",
            e_2.f
    );

    private PlayerWarningCodeSerializer() {
    }

    @Override
    public final void a(d_2 encoder, Object object) {
        PlayerWarningCode value = (PlayerWarningCode) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        encoder.q(value.f);
    }

    @Override
    public final Object b(vl.c decoder) {
        // Any attempt to read a PlayerWarningCode fails, so this type can appear in output but
        // never in input.
        throw com.horcrux.svg.g1_2.i(decoder, "decoder", "Deserialization of PlayerWarningCode not implemented");
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }
}

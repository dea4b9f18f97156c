package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.data.CastPayload;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializes CastPayload as a two-field structure: currentTime at index 0 and deviceName at index
 * 1, which may be null.
 */
public final class CastPayloadSerializer implements tl.c {

    public static final CastPayloadSerializer INSTANCE = new CastPayloadSerializer();

    private CastPayloadSerializer() {}

    @Override
    public void a(vl.d_2 encoder, Object value) {
        CastPayload payload = (CastPayload) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(payload, "value");

        final wl.f1_2 descriptor = CastPayloadSerializer.descriptor;

        com.facebook.react.uimanager.d0_2 output = (com.facebook.react.uimanager.d0_2) encoder.b(descriptor);
        output.v(descriptor, 0, payload.currentTime);
        // deviceName goes through the string serializer in the nullable slot, so a null name is
        // written rather than rejected.
        output.i(descriptor, 1, wl.q1_2.a, payload.deviceName);
        output.c(descriptor);
    }

    @Override
    public Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");

        final wl.f1_2 descriptor = CastPayloadSerializer.descriptor;

        double currentTime = 0.0;
        String deviceName = null;

        vl.a_2 input = decoder.b(descriptor);
        input.j();

        boolean loop = true;
        int mask0 = 0;
        while (loop) {
            // Indices come in any order until -1 ends the structure; each seen field sets its own
            // bit in mask0.
            int index = input.m(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    currentTime = input.e(descriptor, 0);
                    mask0 |= 1;
                    break;
                case 1:
                    wl.q1_2 serialDesc = wl.q1_2.a;
                    deviceName = (String) input.l(descriptor, 1, serialDesc, deviceName);
                    mask0 |= 2;
                    break;
                default:
                    // Any index outside 0 and 1 is refused instead of skipped.
                    throw new UnknownFieldException(index);
            }
        }
        input.c(descriptor);

        // both fields are required
        if ((mask0 & 3) != 3) {
            com.google.android.gms.internal.measurement.a6_2.G(mask0, 3, descriptor);
            throw null;
        }
        return new CastPayload(currentTime, deviceName);
    }

    @Override
    public ul.g_2 getDescriptor() {
        return CastPayloadSerializer.descriptor;
    }

    public static final wl.f1_2 descriptor;

    static {
        wl.f1_2 serialDescriptor = com.horcrux.svg.g1_2.l("com.bitmovin.player.api.event.data.CastPayload", null, 2,
                "currentTime", false);
        serialDescriptor.j("deviceName", false);
        descriptor = serialDescriptor;
    }

}

package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for PlayerEvent.CastStarted, with one required string element, "deviceName", at index
 * 0.
 */
public final class CastStartedSerializer implements tl.c {
    public static final CastStartedSerializer INSTANCE = new CastStartedSerializer();
    public static final wl.f1_2 descriptor;

    private CastStartedSerializer() {
    }

    static {
        wl.f1_2 castStartedDescriptor = com.horcrux.svg.g1_2.l("com.bitmovin.player.api.event.PlayerEvent.CastStarted", null, 1, "deviceName", false);
        descriptor = castStartedDescriptor;
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object b(vl.c decoder) {
        wl.f1_2 desc;
        String deviceName;
        int flags;
        yh.a_2.q(decoder, "decoder");
        desc = descriptor;
        vl.a_2 beginStructure = decoder.b(desc);
        wl.f1_2 serialDescriptor = desc;
        beginStructure.j();
        boolean reading = true;
        deviceName = null;
        // Bit 0 marks that "deviceName" was read. The null start value is only a placeholder.
        int devName = 0;
        while (true) {
            if (reading) {
                flags = beginStructure.m(serialDescriptor);
                // An index of -1 ends the structure. Any index other than 0 throws
                // UnknownFieldException.
                if (flags != -1) {
                    switch (flags) {
                        case 0:
                            int i = devName | 1;
                            deviceName = (String) beginStructure.l(serialDescriptor, 0, wl.q1_2.a, deviceName);
                            devName = i;
                            break;
                        default:
                            throw new UnknownFieldException(flags);
                    }
                } else {
                    reading = false;
                }
            } else {
                beginStructure.c(serialDescriptor);
                // Without "deviceName", bit 0 stays clear and the throwing branch runs, so
                // CastStarted is never built from the placeholder.
                if ((devName & 1) != 0) {
                    return new PlayerEvent.CastStarted(deviceName);
                } else {
                    com.google.android.gms.internal.measurement.a6_2.G(devName, 1, serialDescriptor);
                    throw null;
                }
            }
        }
    }

    @Override
    public final void a(vl.d_2 encoder, Object value) {
        PlayerEvent.CastStarted castStarted = (PlayerEvent.CastStarted) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(castStarted, "value");
        wl.f1_2 desc = descriptor;
        vl.b_2 beginStructure = encoder.b(desc);
        // The element is always written because it is not optional.
        beginStructure.i(desc, 0, wl.q1_2.a, castStarted.deviceName);
        beginStructure.c(desc);
    }
}

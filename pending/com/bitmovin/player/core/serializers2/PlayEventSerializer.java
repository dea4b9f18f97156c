package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for PlayerEvent.Play, with one required double element, "time", at index 0.
 */
public final class PlayEventSerializer implements tl.c {
    public static final PlayEventSerializer INSTANCE = new PlayEventSerializer();
    public static final wl.f1_2 descriptor;

    private PlayEventSerializer() {
    }

    static {
        wl.f1_2 playDescriptor = com.horcrux.svg.g1_2.l("com.bitmovin.player.api.event.PlayerEvent.Play", null, 1, "time", false);
        descriptor = playDescriptor;
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object b(vl.c decoder) {
        wl.f1_2 desc;
        double time;
        int flags;
        yh.a_2.q(decoder, "decoder");
        desc = descriptor;
        vl.a_2 beginStructure = decoder.b(desc);
        wl.f1_2 serialDescriptor = desc;
        beginStructure.j();
        boolean reading = true;
        time = 0.0d;
        // Bit 0 records that "time" was read. The 0.0 start value is only a placeholder.
        int flags2 = 0;
        while (true) {
            if (reading) {
                flags = beginStructure.m(serialDescriptor);
                // An index of -1 ends the structure. Any index other than 0 throws
                // UnknownFieldException.
                if (flags != -1) {
                    switch (flags) {
                        case 0:
                            int i = flags2 | 1;
                            time = beginStructure.e(serialDescriptor, 0);
                            flags2 = i;
                            break;
                        default:
                            throw new UnknownFieldException(flags);
                    }
                } else {
                    reading = false;
                }
            } else {
                beginStructure.c(serialDescriptor);
                // A missing "time" leaves bit 0 clear and takes the branch that throws, so Play is
                // never built from the placeholder.
                if ((flags2 & 1) != 0) {
                    return new PlayerEvent.Play(time);
                } else {
                    com.google.android.gms.internal.measurement.a6_2.G(flags2, 1, serialDescriptor);
                    throw null;
                }
            }
        }
    }

    @Override
    public final void a(vl.d_2 encoder, Object value) {
        PlayerEvent.Play play = (PlayerEvent.Play) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(play, "value");
        wl.f1_2 desc = descriptor;
        com.facebook.react.uimanager.d0_2 beginStructure = (com.facebook.react.uimanager.d0_2) encoder.b(desc);
        // "time" is always written because the element is not optional.
        beginStructure.v(desc, 0, play.time);
        beginStructure.c(desc);
    }
}

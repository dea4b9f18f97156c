package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for the field-less PlayerEvent.CastPlaying, which round-trips as an empty structure.
 */
public final class CastPlayingSerializer implements tl.c {
    public static final CastPlayingSerializer INSTANCE;

    public static final wl.f1_2 descriptor;

    static {
        CastPlayingSerializer serializer = new CastPlayingSerializer();
        INSTANCE = serializer;

        wl.f1_2 desc = new wl.f1_2("com.bitmovin.player.api.event.PlayerEvent.CastPlaying", null, 0);

        descriptor = desc;
    }

    private CastPlayingSerializer() {
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object b(vl.c decoder) {
        int index;
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 composite = decoder.b(desc);
        composite.j();

        boolean reading = true;
        while (reading) {
            index = composite.m(desc);
            // Any field present in the input is an error, because the descriptor declares zero
            // elements.
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        composite.c(desc);
        return new PlayerEvent.CastPlaying();
    }

    @Override
    public final void a(vl.d_2 encoder, Object object) {
        PlayerEvent.CastPlaying value = (PlayerEvent.CastPlaying) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        // Opening and then closing the structure is still needed so the output holds an empty
        // object and not nothing at all.
        vl.b_2 composite = encoder.b(desc);
        composite.c(desc);
    }
}

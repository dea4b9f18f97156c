package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for PlayerEvent.Active, which has no fields; it encodes as an empty structure.
 */
public final class ActiveSerializer implements tl.c {
    public static final ActiveSerializer INSTANCE;

    public static final wl.f1_2 descriptor;

    static {
        ActiveSerializer serializer = new ActiveSerializer();
        INSTANCE = serializer;
        wl.f1_2 desc = new wl.f1_2("com.bitmovin.player.api.event.PlayerEvent.Active", null, 0);
        descriptor = desc;
    }

    private ActiveSerializer() {
    }


    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 composite = decoder.b(desc);
        composite.j();
        boolean reading = true;
        // The only accepted input is an empty structure; the first field index that arrives throws
        // UnknownFieldException.
        while (reading) {
            int index = composite.m(desc);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        composite.c(desc);
        // A fresh event is built on each decode because no state is carried.
        return new PlayerEvent.Active();
    }

    @Override
    public final void a(vl.d_2 encoder, Object object) {
        PlayerEvent.Active value = (PlayerEvent.Active) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        vl.b_2 composite = encoder.b(desc);
        composite.c(desc);
    }
}

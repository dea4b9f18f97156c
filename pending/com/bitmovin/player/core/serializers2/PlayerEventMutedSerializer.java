package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class PlayerEventMutedSerializer implements tl.c {

    public static final PlayerEventMutedSerializer INSTANCE = new PlayerEventMutedSerializer();

    public static final wl.f1_2 descriptor;

    static {
        // Zero elements, so Muted is written as an empty structure.
        wl.f1_2 serialDescriptor = new wl.f1_2("com.bitmovin.player.api.event.PlayerEvent.Muted", null, 0);
        descriptor = serialDescriptor;
    }

    private PlayerEventMutedSerializer() {
    }

    @Override // tl.c
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override // tl.c
    public final void a(vl.d_2 encoder, Object obj) {
        PlayerEvent.Muted value = (PlayerEvent.Muted) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        // Opens and immediately closes the structure, so no fields are written for this event.
        encoder.b(desc).c(desc);
    }

    @Override // tl.c
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 composite = decoder.b(desc);
        composite.j();
        boolean reading = true;
        while (reading) {
            int index = composite.m(desc);
            if (index == -1) {
                reading = false;
            } else {
                // Any element index other than end-of-structure is rejected, since this type has
                // no fields.
                throw new UnknownFieldException(index);
            }
        }
        composite.c(desc);
        // Every decoded Muted is a fresh instance, regardless of input.
        return new PlayerEvent.Muted();
    }
}

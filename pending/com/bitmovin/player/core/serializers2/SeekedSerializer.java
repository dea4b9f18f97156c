package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

/**
 * Seeked carries no data, so it is encoded as an empty structure with a zero-field descriptor.
 */
public final class SeekedSerializer implements tl.c {

    public static final SeekedSerializer INSTANCE = new SeekedSerializer();

    private SeekedSerializer() {}

    @Override
    public void a(vl.d_2 encoder, Object value) {
        PlayerEvent.Seeked seeked = (PlayerEvent.Seeked) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(seeked, "value");

        final wl.f1_2 descriptor = SeekedSerializer.descriptor;

        // the event has no fields, so only an empty structure is written
        encoder.b(descriptor).c(descriptor);
    }

    @Override
    public Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");

        final wl.f1_2 descriptor = SeekedSerializer.descriptor;

        vl.a_2 input = decoder.b(descriptor);
        input.j();

        boolean loop = true;
        // The only valid index is -1; any field at all in the input makes the decode fail.
        while (loop) {
            int index = input.m(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.c(descriptor);

        // A new instance is returned every time, since the input carries no state.
        return new PlayerEvent.Seeked();
    }

    @Override
    public ul.g_2 getDescriptor() {
        return SeekedSerializer.descriptor;
    }

    public static final wl.f1_2 descriptor = new wl.f1_2("com.bitmovin.player.api.event.PlayerEvent.Seeked", null, 0);

}

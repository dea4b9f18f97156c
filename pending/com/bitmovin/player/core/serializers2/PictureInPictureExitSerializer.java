package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for the field-less PlayerEvent.PictureInPictureExit, which uses an empty structure on
 * the wire.
 */
public final class PictureInPictureExitSerializer implements tl.c {
    public static final PictureInPictureExitSerializer INSTANCE;

    public static final wl.f1_2 descriptor;

    static {
        PictureInPictureExitSerializer serializer = new PictureInPictureExitSerializer();
        INSTANCE = serializer;

        // Zero elements and no generated serializer are passed, so decoding accepts only an empty
        // structure.
        wl.f1_2 desc = new wl.f1_2(
                "com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit",
                null,
                0);

        descriptor = desc;
    }

    private PictureInPictureExitSerializer() {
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
            // A field in the input cannot match a declared element, so the decoder fails on it at
            // once.
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        composite.c(desc);
        return new PlayerEvent.PictureInPictureExit();
    }

    @Override
    public final void a(vl.d_2 encoder, Object object) {
        PlayerEvent.PictureInPictureExit value = (PlayerEvent.PictureInPictureExit) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        vl.b_2 composite = encoder.b(desc);
        // The structure is opened and closed with nothing written; the payload carries no data.
        composite.c(desc);
    }
}

package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for the field-less PlayerEvent.CastStart; any field in the input makes decoding
 * throw.
 */
public final class CastStartSerializer implements tl.c {
    public static final CastStartSerializer INSTANCE;

    public static final wl.f1_2 descriptor;

    static {
        CastStartSerializer serializer = new CastStartSerializer();
        INSTANCE = serializer;

        wl.f1_2 desc = new wl.f1_2("com.bitmovin.player.api.event.PlayerEvent.CastStart", null, 0);

        descriptor = desc;
    }

    private CastStartSerializer() {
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
            // Zero declared elements means the only valid index is -1, the end of the structure.
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        composite.c(desc);
        return new PlayerEvent.CastStart();
    }

    @Override
    public final void a(vl.d_2 encoder, Object object) {
        PlayerEvent.CastStart value = (PlayerEvent.CastStart) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        // Only the structure's start and end are written; CastStart carries no fields.
        vl.b_2 composite = encoder.b(desc);
        composite.c(desc);
    }
}

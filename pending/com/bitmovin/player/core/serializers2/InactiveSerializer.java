package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for PlayerEvent.Inactive, which has no elements.
 */
public final class InactiveSerializer implements tl.c {
    public static final InactiveSerializer INSTANCE = new InactiveSerializer();
    public static final wl.f1_2 descriptor;

    private InactiveSerializer() {
    }

    static {
        // With zero elements declared, decoding accepts only an empty structure.
        wl.f1_2 inactiveDescriptor = new wl.f1_2("com.bitmovin.player.api.event.PlayerEvent.Inactive", null, 0);
        descriptor = inactiveDescriptor;
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object b(vl.c decoder) {
        wl.f1_2 desc;
        int flags;
        yh.a_2.q(decoder, "decoder");
        desc = descriptor;
        vl.a_2 beginStructure = decoder.b(desc);
        wl.f1_2 serialDescriptor = desc;
        beginStructure.j();
        boolean reading = true;
        while (reading) {
            flags = beginStructure.m(serialDescriptor);
            // Any element index other than -1 throws UnknownFieldException, since no element is
            // declared.
            if (flags != -1) {
                throw new UnknownFieldException(flags);
            }
            reading = false;
        }
        beginStructure.c(serialDescriptor);
        return new PlayerEvent.Inactive();
    }

    @Override
    public final void a(vl.d_2 encoder, Object value) {
        PlayerEvent.Inactive inactive = (PlayerEvent.Inactive) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(inactive, "value");
        wl.f1_2 desc = descriptor;
        vl.b_2 beginStructure = encoder.b(desc);
        // Encoding writes an empty structure with nothing between start and end.
        beginStructure.c(desc);
    }
}

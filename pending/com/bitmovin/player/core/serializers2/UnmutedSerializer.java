package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for the field-less Unmuted event; encoded form is an empty structure.
 */
public final class UnmutedSerializer implements tl.c {
    public static final UnmutedSerializer INSTANCE = new UnmutedSerializer();
    /**
     * Zero elements are declared, so any element index the decoder reports is rejected.
     */
    public static final wl.f1_2 descriptor = new wl.f1_2("com.bitmovin.player.api.event.PlayerEvent.Unmuted", null, 0);

    private UnmutedSerializer() {
    }

    @Override
    public Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 serialDescriptor = descriptor;
        vl.a_2 beginStructure = decoder.b(serialDescriptor);
        beginStructure.j();
        // Only an immediate end marker succeeds; the first element index of any kind throws.
        while (true) {
            int index = beginStructure.m(serialDescriptor);
            if (index == -1) {
                beginStructure.c(serialDescriptor);
                return new PlayerEvent.Unmuted();
            }
            throw new UnknownFieldException(index);
        }
    }

    @Override
    public ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void a(vl.d_2 encoder, Object obj) {
        PlayerEvent.Unmuted value = (PlayerEvent.Unmuted) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 serialDescriptor = descriptor;
        vl.b_2 beginStructure = encoder.b(serialDescriptor);
        // Nothing is written between begin and end because the event carries no data.
        beginStructure.c(serialDescriptor);
    }
}

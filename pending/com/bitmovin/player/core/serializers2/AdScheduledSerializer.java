package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for AdScheduled with one required int element, numberOfAds.
 */
public final class AdScheduledSerializer implements tl.c {
    public static final AdScheduledSerializer INSTANCE = new AdScheduledSerializer();
    /**
     * The final false marks numberOfAds as not optional, which the decode check below enforces.
     */
    public static final wl.f1_2 descriptor = com.horcrux.svg.g1_2.l("com.bitmovin.player.api.event.PlayerEvent.AdScheduled", null, 1, "numberOfAds", false);

    private AdScheduledSerializer() {
    }

    @Override
    public Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 serialDescriptor = descriptor;
        vl.a_2 beginStructure = decoder.b(serialDescriptor);
        beginStructure.j();
        boolean reading = true;
        int seenFields = 0;
        // Zero here is only a placeholder; it is never returned unless the element was read.
        int numberOfAds = 0;
        while (reading) {
            int index = beginStructure.m(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                // Only index 0 exists, so any other index aborts decoding.
                throw new UnknownFieldException(index);
            } else {
                numberOfAds = beginStructure.o(serialDescriptor, 0);
                seenFields |= 1;
            }
        }
        beginStructure.c(serialDescriptor);
        // Without numberOfAds decoding fails rather than producing an event with the placeholder
        // 0.
        if ((1 & seenFields) == 1) {
            return new PlayerEvent.AdScheduled(numberOfAds);
        }
        // This call throws for the missing field; the throw null after it is never reached.
        com.google.android.gms.internal.measurement.a6_2.G(seenFields, 1, serialDescriptor);
        throw null;
    }

    @Override
    public ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void a(vl.d_2 encoder, Object obj) {
        PlayerEvent.AdScheduled value = (PlayerEvent.AdScheduled) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 serialDescriptor = descriptor;
        vl.b_2 beginStructure = encoder.b(serialDescriptor);
        ((com.facebook.react.uimanager.d0_2) beginStructure).z(0, value.b, serialDescriptor);
        beginStructure.c(serialDescriptor);
    }
}

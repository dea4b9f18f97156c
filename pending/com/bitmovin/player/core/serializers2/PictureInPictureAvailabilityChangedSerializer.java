package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializes PictureInPictureAvailabilityChanged as a single boolean field at index 0.
 */
public final class PictureInPictureAvailabilityChangedSerializer implements tl.c {

    public static final PictureInPictureAvailabilityChangedSerializer INSTANCE = new PictureInPictureAvailabilityChangedSerializer();

    private PictureInPictureAvailabilityChangedSerializer() {}

    @Override
    public void a(vl.d_2 encoder, Object value) {
        PlayerEvent.PictureInPictureAvailabilityChanged changed = (PlayerEvent.PictureInPictureAvailabilityChanged) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(changed, "value");

        final wl.f1_2 descriptor = PictureInPictureAvailabilityChangedSerializer.descriptor;

        vl.b_2 output = encoder.b(descriptor);
        com.facebook.react.uimanager.d0_2 d0 = (com.facebook.react.uimanager.d0_2) output;
        d0.u(descriptor, 0, changed.isPictureInPictureAvailable);
        output.c(descriptor);
    }

    @Override
    public Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");

        final wl.f1_2 descriptor = PictureInPictureAvailabilityChangedSerializer.descriptor;

        // The default false is never returned: if the field is missing, the mask check below
        // rejects the input.
        boolean isPictureInPictureAvailable = false;

        vl.a_2 input = decoder.b(descriptor);
        input.j();

        boolean loop = true;
        int mask0 = 0;
        while (loop) {
            // Reads fields until -1; index 0 sets bit 1 in mask0, and any other index throws
            // UnknownFieldException.
            int index = input.m(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    isPictureInPictureAvailable = input.y(descriptor, 0);
                    mask0 |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.c(descriptor);

        // the single field is required
        if ((mask0 & 1) != 1) {
            com.google.android.gms.internal.measurement.a6_2.G(mask0, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.PictureInPictureAvailabilityChanged(isPictureInPictureAvailable);
    }

    @Override
    public ul.g_2 getDescriptor() {
        return PictureInPictureAvailabilityChangedSerializer.descriptor;
    }

    public static final wl.f1_2 descriptor = com.horcrux.svg.g1_2.l(
            "com.bitmovin.player.api.event.PlayerEvent.PictureInPictureAvailabilityChanged",
            null, 1, "isPictureInPictureAvailable", false);

}

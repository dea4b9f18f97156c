package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;
import com.facebook.react.uimanager.d0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Both fields are declared required, and decode enforces this.
 */
public final class DroppedVideoFramesSerializer implements tl.c {

    public static final DroppedVideoFramesSerializer INSTANCE = new DroppedVideoFramesSerializer();

    public static final wl.f1_2 descriptor;

    private DroppedVideoFramesSerializer() {
    }

    @Override
    public final void a(vl.d_2 encoder, Object o) {
        PlayerEvent.DroppedVideoFrames value = (PlayerEvent.DroppedVideoFrames) o;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");

        wl.f1_2 descriptor = DroppedVideoFramesSerializer.descriptor;
        d0_2 compositeEncoder = (d0_2) encoder.b(descriptor);
        // droppedFrames is written as index 0 and elapsedTime as index 1, matching the descriptor
        // order.
        compositeEncoder.z(0, value.b, descriptor);
        compositeEncoder.v(descriptor, 1, value.c);
        compositeEncoder.c(descriptor);
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");

        wl.f1_2 descriptor = DroppedVideoFramesSerializer.descriptor;
        vl.a_2 compositeDecoder = decoder.b(descriptor);
        compositeDecoder.j();

        int index;
        // These starting values never reach the result. Each field is either read or the decode
        // fails.
        int droppedFrames = 0;
        boolean process = true;
        int bitmask = 0;
        double elapsedTime = 0.0;

        while (process) {
            index = compositeDecoder.m(descriptor);
            switch (index) {
                case -1:
                    process = false;
                    break;
                case 0:
                    droppedFrames = compositeDecoder.o(descriptor, 0);
                    bitmask |= 1;
                    break;
                case 1:
                    elapsedTime = compositeDecoder.e(descriptor, 1);
                    bitmask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.c(descriptor);

        // 3 covers bits 0 and 1. Example: input with only droppedFrames gives bitmask 1, so
        // decoding fails.
        if (3 != (bitmask & 3)) {
            // both fields are required
            com.google.android.gms.internal.measurement.a6_2.G(bitmask, 3, descriptor);
            throw null;
        } else {
            // The constructor takes elapsedTime first, which is the reverse of the wire order.
            return new PlayerEvent.DroppedVideoFrames(elapsedTime, droppedFrames);
        }
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    static {
        // false marks droppedFrames and elapsedTime as required, matching the bitmask check.
        wl.f1_2 pluginDescriptor = com.horcrux.svg.g1_2.l(
                "com.bitmovin.player.api.event.PlayerEvent.DroppedVideoFrames",
                null,
                2, "droppedFrames",
                false
        );
        pluginDescriptor.j("elapsedTime", false);

        descriptor = pluginDescriptor;
    }
}

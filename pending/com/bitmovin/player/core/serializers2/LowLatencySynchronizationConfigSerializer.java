package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.horcrux.svg.g1_2;
import kotlinx.serialization.UnknownFieldException;
import tl.c;
import ul.g_2;
import vl.a_2;
import vl.b_2;
import vl.d_2;
import wl.f1_2;

/**
 * Encodes and decodes LowLatencySynchronizationConfig as three elements: playbackRateThreshold
 * (index 0), seekThreshold (index 1) and playbackRate (index 2).
 */
public final class LowLatencySynchronizationConfigSerializer implements c {
    public static final LowLatencySynchronizationConfigSerializer INSTANCE;

    public static final f1_2 descriptor;

    static {
        LowLatencySynchronizationConfigSerializer lowLatencySynchronizationConfigSerializer = new LowLatencySynchronizationConfigSerializer();
        INSTANCE = lowLatencySynchronizationConfigSerializer;
        // Element order fixes the indices used by decode and encode, and the readMask bits 1, 2
        // and 4.
        f1_2 serialDescriptor = g1_2.l("com.bitmovin.player.api.live.LowLatencySynchronizationConfig", null, 3, "playbackRateThreshold", true);
        serialDescriptor.j("seekThreshold", true);
        serialDescriptor.j("playbackRate", false);
        descriptor = serialDescriptor;
    }

    private LowLatencySynchronizationConfigSerializer() {
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        f1_2 serialDescriptor = descriptor;
        a_2 input = decoder.b(serialDescriptor);
        input.j();
        double seekThreshold = 0.0d;
        double playbackRateThreshold = 0.0d;
        float playbackRate = 0.0f;
        boolean reading = true;
        int readMask = 0;
        while (reading) {
            int index = input.m(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                playbackRateThreshold = input.e(serialDescriptor, 0);
                readMask |= 1;
            } else if (index == 1) {
                seekThreshold = input.e(serialDescriptor, 1);
                readMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                playbackRate = input.A(serialDescriptor, 2);
                readMask |= 4;
            }
        }
        input.c(serialDescriptor);
        // playbackRate is the only required element; a readMask without bit 4, such as 3, never
        // reaches the constructor.
        if (4 != (readMask & 4)) {
            a6_2.G(readMask, 4, serialDescriptor);
            throw null;
        }
        // elements that were not read fall back to their defaults
        if ((readMask & 1) == 0) {
            playbackRateThreshold = 1.0d;
        }
        if ((readMask & 2) == 0) {
            seekThreshold = 4.0d;
        }
        // Example: input holding only playbackRate 1.2 gives readMask 4, so the config is built
        // with thresholds 1.0 and 4.0.
        return new LowLatencySynchronizationConfig(playbackRateThreshold, seekThreshold, playbackRate);
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(d_2 encoder, Object value) {
        LowLatencySynchronizationConfig config = (LowLatencySynchronizationConfig) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(config, "value");
        f1_2 serialDescriptor = descriptor;
        b_2 output = encoder.b(serialDescriptor);
        // A threshold equal to its default (1.0 or 4.0) is left out unless output.g(...) is true.
        // Decode restores the same defaults, so the numbers here and in decode must stay in step.
        if (output.g(serialDescriptor) || Double.compare(config.playbackRateThreshold, 1.0d) != 0) {
            ((d0_2) output).v(serialDescriptor, 0, config.playbackRateThreshold);
        }
        if (output.g(serialDescriptor) || Double.compare(config.seekThreshold, 4.0d) != 0) {
            ((d0_2) output).v(serialDescriptor, 1, config.seekThreshold);
        }
        ((d0_2) output).x(serialDescriptor, 2, config.playbackRate);
        output.c(serialDescriptor);
    }
}

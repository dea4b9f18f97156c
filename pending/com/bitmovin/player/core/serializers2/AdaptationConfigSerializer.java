package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.AdaptationConfig;

import kotlinx.serialization.UnknownFieldException;

public final class AdaptationConfigSerializer implements tl.c {

    public static final wl.f1_2 descriptor;
    public static final AdaptationConfigSerializer INSTANCE = new AdaptationConfigSerializer();

    static {
        // All four elements are optional (the flag is true), so any of them may be missing on
        // decode.
        wl.f1_2 serialDescriptor = com.horcrux.svg.g1_2.l("com.bitmovin.player.api.media.AdaptationConfig", null, 4, "initialBandwidthEstimateOverride", true);
        serialDescriptor.j("maxSelectableVideoBitrate", true);
        serialDescriptor.j("allowRebuffering", true);
        serialDescriptor.j("preload", true);
        descriptor = serialDescriptor;
    }

    private AdaptationConfigSerializer() {
    }

    @Override // tl.c
    public final void a(vl.d_2 encoder, Object obj) {
        AdaptationConfig value = (AdaptationConfig) obj;
        boolean writeBitrate;
        boolean writeRebuffering;
        boolean writePreload;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        vl.b_2 composite = (vl.b_2) encoder.b(desc);
        // optional elements are written only when they differ from their defaults
        if (composite.g(desc) || value.initialBandwidthEstimateOverride != null) {
            composite.i(desc, 0, wl.r0_2.a, value.initialBandwidthEstimateOverride);
        }
        if (composite.g(desc) || value.maxSelectableVideoBitrate != AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE) {
            writeBitrate = true;
        } else {
            writeBitrate = false;
        }
        if (writeBitrate) {
            ((com.facebook.react.uimanager.d0_2) composite).z(1, value.maxSelectableVideoBitrate, desc);
        }
        // The default for allowRebuffering is true, so it is only written when false.
        if (composite.g(desc) || !value.allowRebuffering) {
            writeRebuffering = true;
        } else {
            writeRebuffering = false;
        }
        if (writeRebuffering) {
            ((com.facebook.react.uimanager.d0_2) composite).u(desc, 2, value.allowRebuffering);
        }
        if (composite.g(desc) || value.preload != AdaptationConfig.DEFAULT_PRELOAD) {
            writePreload = true;
        } else {
            writePreload = false;
        }
        if (writePreload) {
            ((com.facebook.react.uimanager.d0_2) composite).u(desc, 3, value.preload);
        }
        composite.c(desc);
    }

    @Override // tl.c
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 composite = decoder.b(desc);
        composite.j();
        Long initialBandwidthEstimateOverride = null;
        boolean reading = true;
        int seen = 0;
        boolean decodedAllowRebuffering = false;
        int decodedMaxBitrate = 0;
        boolean preload = false;
        while (reading) {
            int index = composite.m(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                initialBandwidthEstimateOverride = (Long) composite.l(desc, 0, wl.r0_2.a, initialBandwidthEstimateOverride);
                seen |= 1;
            } else if (index == 1) {
                decodedMaxBitrate = composite.o(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                decodedAllowRebuffering = composite.y(desc, 2);
                seen |= 4;
            } else if (index != 3) {
                throw new UnknownFieldException(index);
            } else {
                preload = composite.y(desc, 3);
                seen |= 8;
            }
        }
        composite.c(desc);
        // Starts at true so that an absent allowRebuffering decodes to the same default the
        // encoder omits.
        boolean allowRebuffering = true;
        // A mask of 0 means no required fields, so this check never fails.
        if ((seen & 0) != 0) {
            com.google.android.gms.internal.measurement.a6_2.G(seen, 0, desc);
            throw null;
        }
        if ((seen & 1) == 0) {
            initialBandwidthEstimateOverride = null;
        }
        // An absent bitrate is replaced by the same default that the encoder skips, for example an
        // omitted element yields DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE.
        int maxSelectableVideoBitrate = (seen & 2) == 0 ? AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE : decodedMaxBitrate;
        if ((seen & 4) != 0) {
            allowRebuffering = decodedAllowRebuffering;
        }
        if ((seen & 8) == 0) {
            preload = AdaptationConfig.DEFAULT_PRELOAD;
        }
        return new AdaptationConfig(initialBandwidthEstimateOverride, maxSelectableVideoBitrate, allowRebuffering, preload);
    }

    @Override // tl.c
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }
}

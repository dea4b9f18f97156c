package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializes VideoQuality as seven fields; label and codec are nullable strings, and the rest are
 * written as primitives.
 */
public final class VideoQualitySerializer implements tl.c {

    public static final VideoQualitySerializer INSTANCE = new VideoQualitySerializer();

    private VideoQualitySerializer() {}

    @Override
    public void a(vl.d_2 encoder, Object value) {
        VideoQuality quality = (VideoQuality) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(quality, "value");

        final wl.f1_2 descriptor = VideoQualitySerializer.descriptor;

        vl.b_2 output = encoder.b(descriptor);
        com.facebook.react.uimanager.d0_2 d0 = (com.facebook.react.uimanager.d0_2) output;
        d0.C(descriptor, 0, quality.id);
        wl.q1_2 stringSerializer = wl.q1_2.a;
        d0.i(descriptor, 1, stringSerializer, quality.label);
        // Note that z takes the index first and the descriptor last, unlike the other write calls
        // here.
        d0.z(2, quality.bitrate, descriptor);
        d0.i(descriptor, 3, stringSerializer, quality.codec);
        d0.x(descriptor, 4, quality.frameRate);
        d0.z(5, quality.width, descriptor);
        d0.z(6, quality.height, descriptor);
        d0.c(descriptor);
    }

    @Override
    public Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");

        final wl.f1_2 descriptor = VideoQualitySerializer.descriptor;

        String id = null;
        String label = null;
        int bitrate = 0;
        String codec = null;
        float frameRate = 0.0f;
        int width = 0;
        int height = 0;

        vl.a_2 input = decoder.b(descriptor);
        input.j();

        boolean loop = true;
        int mask0 = 0;
        // Bits 1 through 64 mark fields 0 to 6; the primitive defaults of 0 are never returned,
        // because every field is required.
        while (loop) {
            int index = input.m(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    id = input.G(descriptor, 0);
                    mask0 |= 1;
                    break;
                case 1:
                    wl.q1_2 serialDesc1 = wl.q1_2.a;
                    label = (String) input.l(descriptor, 1, serialDesc1, label);
                    mask0 |= 2;
                    break;
                case 2:
                    bitrate = input.o(descriptor, 2);
                    mask0 |= 4;
                    break;
                case 3:
                    wl.q1_2 serialDesc2 = wl.q1_2.a;
                    codec = (String) input.l(descriptor, 3, serialDesc2, codec);
                    mask0 |= 8;
                    break;
                case 4:
                    frameRate = input.A(descriptor, 4);
                    mask0 |= 16;
                    break;
                case 5:
                    width = input.o(descriptor, 5);
                    mask0 |= 32;
                    break;
                case 6:
                    height = input.o(descriptor, 6);
                    mask0 |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.c(descriptor);

        // all seven fields are required
        if ((mask0 & 127) != 127) {
            com.google.android.gms.internal.measurement.a6_2.G(mask0, 127, descriptor);
            throw null;
        }
        return new VideoQuality(id, label, bitrate, codec, frameRate, width, height);
    }

    @Override
    public ul.g_2 getDescriptor() {
        return VideoQualitySerializer.descriptor;
    }

    public static final wl.f1_2 descriptor;

    static {
        // The field count of 7 and the name order must match the indices used in a and b.
        wl.f1_2 serialDescriptor = com.horcrux.svg.g1_2.l("com.bitmovin.player.api.media.video.quality.VideoQuality", null, 7,
                "id", false);
        serialDescriptor.j("label", false);
        serialDescriptor.j("bitrate", false);
        serialDescriptor.j("codec", false);
        serialDescriptor.j("frameRate", false);
        serialDescriptor.j("width", false);
        serialDescriptor.j("height", false);
        descriptor = serialDescriptor;
    }

}

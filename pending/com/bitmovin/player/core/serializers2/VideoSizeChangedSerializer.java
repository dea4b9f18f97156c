package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.PlayerEvent;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.horcrux.svg.g1_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for PlayerEvent.VideoSizeChanged: width 0, height 1, aspectRatio 2, all required.
 */
public final class VideoSizeChangedSerializer implements tl.c {
    public static final VideoSizeChangedSerializer INSTANCE;

    public static final wl.f1_2 descriptor;

    static {
        VideoSizeChangedSerializer serializer = new VideoSizeChangedSerializer();
        INSTANCE = serializer;

        // Declares three elements and adds "width" as the first; height and aspectRatio follow as
        // indices 1 and 2.
        wl.f1_2 desc = g1_2.l(
                "com.bitmovin.player.api.event.PlayerEvent.VideoSizeChanged",
                null,
                3,
                "width",
                false);
        desc.j("height", false);
        desc.j("aspectRatio", false);

        descriptor = desc;
    }

    private VideoSizeChangedSerializer() {
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object b(vl.c decoder) {
        int index;
        int width;
        float aspectRatio;
        int nextMask;

        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 composite = decoder.b(desc);
        composite.j();
        width = 0;
        aspectRatio = 0f;
        int height = 0;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Fields are accepted in any order; each sets a bit (width 1, height 2, aspectRatio
            // 4).
            index = composite.m(desc);
            if (index != -1) {
                if (index == 0) {
                    width = composite.o(desc, 0);
                    nextMask = mask | 1;
                } else if (index != 1) {
                    if (index != 2) throw new UnknownFieldException(index);
                    aspectRatio = composite.A(desc, 2);
                    nextMask = mask | 4;
                } else {
                    height = composite.o(desc, 1);
                    nextMask = mask | 2;
                }
                mask = nextMask;
            } else {
                reading = false;
            }
        }
        composite.c(desc);
        // All three fields are required
        if (7 != (mask & 7)) {
            // If any bit is missing, for example a mask of 3 when aspectRatio is absent, a6_2.G is
            // expected to throw; the throw null only satisfies flow analysis.
            a6_2.G(mask, 7, desc);
            throw null;
        }
        return new PlayerEvent.VideoSizeChanged(width, height, aspectRatio);
    }

    @Override
    public final void a(vl.d_2 encoder, Object object) {
        PlayerEvent.VideoSizeChanged value = (PlayerEvent.VideoSizeChanged) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        d0_2 composite = (d0_2) encoder.b(desc);
        // Writes value.b as width and value.c as height, so these fields must keep that meaning on
        // the event class.
        composite.z(0, value.b, desc);
        composite.z(1, value.c, desc);
        composite.x(desc, 2, value.d);
        composite.c(desc);
    }
}

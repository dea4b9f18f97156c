package com.bitmovin.player.core.serializers2;

import app.surrogate.DefaultImaAdBreakSurrogate;

import com.bitmovin.player.api.advertising.AdTag;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.pal.m8_2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for DefaultImaAdBreakSurrogate with nine indexed fields; only "ads" (index 8) is
 * marked optional.
 */
public final class DefaultImaAdBreakSurrogateSerializer implements wl.e0_2 {
    public static final DefaultImaAdBreakSurrogateSerializer INSTANCE;

    public static final wl.f1_2 descriptor;

    static {
        DefaultImaAdBreakSurrogateSerializer serializer = new DefaultImaAdBreakSurrogateSerializer();
        INSTANCE = serializer;
        // The element count of 9 must equal the number of j calls, and the j order fixes each
        // field's index for b, a and childSerializers.
        wl.f1_2 desc = new wl.f1_2("com.bitmovin.player.json.serializers.DefaultImaAdBreakSurrogate", serializer, 9);
        desc.j("replaceContentDuration", false);
        desc.j("id", false);
        desc.j("scheduleTime", false);
        desc.j("fallbackTags", false);
        desc.j("position", false);
        desc.j("skippableAfter", false);
        desc.j("tag", false);
        desc.j("currentFallbackIndex", false);
        desc.j("ads", true);
        descriptor = desc;
    }

    private DefaultImaAdBreakSurrogateSerializer() {
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final tl.c[] childSerializers() {
        tl.c[] childSerializers = DefaultImaAdBreakSurrogate.childSerializers;
        // Indices 0, 5 and 7 are wrapped by m8_2.H and are nullable in the encoder, which writes
        // them with i. Indices 3, 6 and 8 use the surrogate's own serializers.
        return new tl.c[]{m8_2.H(wl.w_2.a), wl.q1_2.a, wl.w_2.a, childSerializers[3], wl.q1_2.a, m8_2.H(wl.w_2.a), childSerializers[6], m8_2.H(wl.l0_2.a), childSerializers[8]};
    }

    @Override
    public final Object b(vl.c decoder) {
        int mask;
        boolean reading;
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 composite = decoder.b(desc);
        tl.c[] childSerializers = DefaultImaAdBreakSurrogate.childSerializers;
        composite.j();
        mask = 0;
        reading = true;
        // scheduleTime is a primitive double and starts at 0.0; whether a missing value is caught
        // is left to the surrogate constructor through the mask.
        double scheduleTime = 0.0;
        String id = null;
        Double replaceContentDuration = null;
        AdTag[] fallbackTags = null;
        String position = null;
        Double skippableAfter = null;
        AdTag tag = null;
        Integer currentFallbackIndex = null;
        List ads = null;
        // Each field read sets bit 1 << index; for example, reading only id and ads gives 2 | 256
        // = 258.
        while (reading) {
            int index = composite.m(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous value is passed so that a repeated key can merge with or
                    // replace what was read before.
                    replaceContentDuration = (Double) composite.l(desc, 0, wl.w_2.a, replaceContentDuration);
                    mask |= 1;
                    break;
                case 1:
                    id = composite.G(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    scheduleTime = composite.e(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    fallbackTags = (AdTag[]) composite.n(desc, 3, childSerializers[3], fallbackTags);
                    mask |= 8;
                    break;
                case 4:
                    position = composite.G(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    skippableAfter = (Double) composite.l(desc, 5, wl.w_2.a, skippableAfter);
                    mask |= 32;
                    break;
                case 6:
                    tag = (AdTag) composite.n(desc, 6, childSerializers[6], tag);
                    mask |= 64;
                    break;
                case 7:
                    currentFallbackIndex = (Integer) composite.l(desc, 7, wl.l0_2.a, currentFallbackIndex);
                    mask |= 128;
                    break;
                case 8:
                    ads = (List) composite.n(desc, 8, childSerializers[8], ads);
                    mask |= 256;
                    break;

                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.c(desc);

        // The mask lets the constructor tell which of the nine fields were present, and in
        // particular default "ads" when bit 256 is clear.
        return new DefaultImaAdBreakSurrogate(mask, replaceContentDuration, id, scheduleTime, fallbackTags, position, skippableAfter, tag, currentFallbackIndex, ads);
    }

    @Override
    public final void a(vl.d_2 encoder, Object object) {
        DefaultImaAdBreakSurrogate value = (DefaultImaAdBreakSurrogate) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        vl.b_2 composite = encoder.b(desc);
        DefaultImaAdBreakSurrogate defaultImaAdBreakSurrogate = value;
        composite.i(desc, 0, wl.w_2.a, defaultImaAdBreakSurrogate.replaceContentDuration);
        d0_2 writer = (d0_2) composite;
        writer.C(desc, 1, defaultImaAdBreakSurrogate.id);
        writer.v(desc, 2, defaultImaAdBreakSurrogate.scheduleTime);
        writer.B(desc, 3, DefaultImaAdBreakSurrogate.childSerializers[3], defaultImaAdBreakSurrogate.fallbackTags);
        writer.C(desc, 4, defaultImaAdBreakSurrogate.position);
        composite.i(desc, 5, wl.w_2.a, defaultImaAdBreakSurrogate.skippableAfter);
        writer.B(desc, 6, DefaultImaAdBreakSurrogate.childSerializers[6], defaultImaAdBreakSurrogate.tag);
        // Indices 0, 5 and 7 use i, which can write null; the other fields go through the non-null
        // writer calls.
        composite.i(desc, 7, wl.l0_2.a, defaultImaAdBreakSurrogate.currentFallbackIndex);
        // "ads" is optional and only written when it differs from the empty default
        if (composite.g(desc) || !yh.a_2.g(defaultImaAdBreakSurrogate.ads, new ArrayList())) {
            writer.B(desc, 8, DefaultImaAdBreakSurrogate.childSerializers[8], defaultImaAdBreakSurrogate.ads);
        }
        composite.c(desc);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}

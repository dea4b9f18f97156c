package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.AdTag;
import com.google.android.gms.internal.pal.m8_2;

import app.surrogate.ImaAdBreakSurrogate;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializes ImaAdBreakSurrogate as six fields in the order set by the descriptor; the field
 * indices must match childSerializers and the descriptor entries.
 */
public final class AdBreakConfigSurrogateSerializer implements wl.e0_2 {

    public static final AdBreakConfigSurrogateSerializer INSTANCE = new AdBreakConfigSurrogateSerializer();

    private AdBreakConfigSurrogateSerializer() {}

    @Override
    public void a(vl.d_2 encoder, Object value) {
        ImaAdBreakSurrogate surrogate = (ImaAdBreakSurrogate) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(surrogate, "value");

        final wl.f1_2 descriptor = AdBreakConfigSurrogateSerializer.descriptor;

        vl.b_2 output = encoder.b(descriptor);
        final AdBreakConfigSurrogateCompanion companion = ImaAdBreakSurrogate.Companion;
        wl.w_2 doubleSerializer = wl.w_2.a;
        // Indices 2 and 5 take the surrogate's own child serializers, so the write side and the
        // read side share the same array slots.
        tl.c[] childSerializers = ImaAdBreakSurrogate.childSerializers;
        // replaceContentDuration and skippableAfter may be null, so they go through the nullable
        // path; id and position are written as plain strings.
        output.i(descriptor, 0, doubleSerializer, surrogate.replaceContentDuration);
        com.facebook.react.uimanager.d0_2 d0 = (com.facebook.react.uimanager.d0_2) output;
        d0.C(descriptor, 1, surrogate.id);
        d0.B(descriptor, 2, childSerializers[2], surrogate.fallbackTags);
        d0.C(descriptor, 3, surrogate.position);
        output.i(descriptor, 4, doubleSerializer, surrogate.skippableAfter);
        d0.B(descriptor, 5, childSerializers[5], surrogate.tag);
        output.c(descriptor);
    }

    @Override
    public Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");

        final wl.f1_2 descriptor = AdBreakConfigSurrogateSerializer.descriptor;

        Double replaceContentDuration = null;
        String id = null;
        AdTag[] fallbackTags = null;
        String position = null;
        Double skippableAfter = null;
        AdTag tag = null;

        vl.a_2 input = decoder.b(descriptor);
        tl.c[] childSerializers = ImaAdBreakSurrogate.childSerializers;
        input.j();

        boolean loop = true;
        int mask0 = 0;
        // Bits 1, 2, 4, 8, 16 and 32 track fields 0 to 5; for example, id and tag alone give mask0
        // = 2 | 32 = 34.
        while (loop) {
            int index = input.m(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    replaceContentDuration = (Double) input.l(descriptor, 0, wl.w_2.a, replaceContentDuration);
                    mask0 |= 1;
                    break;
                case 1:
                    id = input.G(descriptor, 1);
                    mask0 |= 2;
                    break;
                case 2:
                    // The previous value is passed back in, so a repeated index hands the decoder
                    // whatever was read before.
                    fallbackTags = (AdTag[]) input.n(descriptor, 2, childSerializers[2], fallbackTags);
                    mask0 |= 4;
                    break;
                case 3:
                    position = input.G(descriptor, 3);
                    mask0 |= 8;
                    break;
                case 4:
                    wl.w_2 serialDesc = wl.w_2.a;
                    skippableAfter = (Double) input.l(descriptor, 4, serialDesc, skippableAfter);
                    mask0 |= 16;
                    break;
                case 5:
                    tag = (AdTag) input.n(descriptor, 5, childSerializers[5], tag);
                    mask0 |= 32;
                    break;
                default:
                    // Unknown indices throw rather than being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        input.c(descriptor);

        // the surrogate's constructor validates the seen-fields mask itself
        return new ImaAdBreakSurrogate(mask0, replaceContentDuration, id, fallbackTags, position, skippableAfter, tag);
    }

    @Override
    public tl.c[] childSerializers() {
        tl.c[] childSerializers = ImaAdBreakSurrogate.childSerializers;
        wl.w_2 doubleSerializer = wl.w_2.a;
        wl.q1_2 stringSerializer = wl.q1_2.a;
        // The order here must match the field indices; m8_2.H wraps the double serializer for the
        // two nullable fields.
        return new tl.c[]{
                m8_2.H(doubleSerializer),
                stringSerializer,
                childSerializers[2],
                stringSerializer,
                m8_2.H(doubleSerializer),
                childSerializers[5],
        };
    }

    @Override
    public ul.g_2 getDescriptor() {
        return AdBreakConfigSurrogateSerializer.descriptor;
    }

    @Override
    public void typeParametersSerializers() {}

    public static final wl.f1_2 descriptor;

    static {
        // Field names and the count of 6 must stay in step with the indices used in a and b.
        wl.f1_2 serialDescriptor = new wl.f1_2("com.bitmovin.player.json.serializers.DefaultImaAdBreakConfigSurrogate",
                INSTANCE, 6);
        serialDescriptor.j("replaceContentDuration", false);
        serialDescriptor.j("id", false);
        serialDescriptor.j("fallbackTags", false);
        serialDescriptor.j("position", false);
        serialDescriptor.j("skippableAfter", false);
        serialDescriptor.j("tag", false);
        descriptor = serialDescriptor;
    }

}

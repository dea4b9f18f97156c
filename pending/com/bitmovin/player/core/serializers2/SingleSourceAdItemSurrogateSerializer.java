package com.bitmovin.player.core.serializers2;

import app.surrogate.SingleSourceAdItemSurrogate;

import com.bitmovin.player.api.advertising.AdSourceType;
import com.facebook.react.uimanager.d0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for SingleSourceAdItemSurrogate with three fields in fixed index order: client 0,
 * offset 1, tag 2; the indices must match those used in b and a.
 */
public final class SingleSourceAdItemSurrogateSerializer implements wl.e0_2 {
    public static final SingleSourceAdItemSurrogateSerializer INSTANCE;

    public static final wl.f1_2 descriptor;

    static {
        SingleSourceAdItemSurrogateSerializer serializer = new SingleSourceAdItemSurrogateSerializer();
        INSTANCE = serializer;
        // The serial name and the element count of 3 must stay in step with the j calls below;
        // adding a field means raising the count.
        wl.f1_2 desc = new wl.f1_2("com.bitmovin.player.json.serializers.SingleSourceAdItemSurrogate", serializer, 3);
        desc.j("client", false);
        desc.j("offset", false);
        desc.j("tag", false);
        descriptor = desc;
    }

    private SingleSourceAdItemSurrogateSerializer() {
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final tl.c[] childSerializers() {
        tl.c[] childSerializers = SingleSourceAdItemSurrogate.childSerializers;
        // Index 0 reuses the surrogate's own client serializer, and offset and tag use the plain
        // string serializer, so neither accepts null.
        return new tl.c[]{childSerializers[0], wl.q1_2.a, wl.q1_2.a};
    }

    @Override
    public final Object b(vl.c decoder) {
        int mask;
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 composite = decoder.b(desc);
        tl.c[] childSerializers = SingleSourceAdItemSurrogate.childSerializers;
        composite.j();
        String tag;
        String offset;
        AdSourceType client;
        boolean reading;
        mask = 0;
        reading = true;
        client = null;
        offset = null;
        tag = null;
        // Fields may arrive in any order; each one read sets its bit (client 1, offset 2, tag 4),
        // so reading all three gives a mask of 7.
        while (reading) {
            int index = composite.m(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                client = (AdSourceType) composite.n(desc, 0, childSerializers[0], client);
                mask |= 1;
            } else if (index == 1) {
                offset = composite.G(desc, 1);
                mask |= 2;
            } else {
                // An index outside 0 to 2 is rejected rather than skipped.
                if (index != 2) throw new UnknownFieldException(index);
                tag = composite.G(desc, 2);
                mask |= 4;
            }
        }
        composite.c(desc);
        // The mask goes to the surrogate constructor, which decides what to do about fields that
        // were never read.
        return new SingleSourceAdItemSurrogate(mask, client, offset, tag);
    }

    @Override
    public final void a(vl.d_2 encoder, Object object) {
        SingleSourceAdItemSurrogate value = (SingleSourceAdItemSurrogate) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        vl.b_2 composite = encoder.b(desc);
        tl.c[] childSerializers = SingleSourceAdItemSurrogate.childSerializers;
        d0_2 writer = (d0_2) composite;
        writer.B(desc, 0, childSerializers[0], value.client);
        writer.C(desc, 1, value.offset);
        writer.C(desc, 2, value.tag);
        composite.c(desc);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}

package com.bitmovin.player.core.serializers2;

import app.surrogate.HttpHeader;

import com.google.android.gms.internal.pal.m8_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for HttpHeader; both name (0) and value (1) are nullable strings.
 */
public final class HttpHeaderSerializer implements wl.e0_2 {
    public static final HttpHeaderSerializer INSTANCE;

    public static final wl.f1_2 descriptor;

    static {
        HttpHeaderSerializer serializer = new HttpHeaderSerializer();
        INSTANCE = serializer;
        wl.f1_2 desc = new wl.f1_2("com.bitmovin.player.json.serializers.HttpHeader", serializer, 2);
        desc.j("name", false);
        desc.j("value", false);
        descriptor = desc;
    }

    private HttpHeaderSerializer() {
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final tl.c[] childSerializers() {
        wl.q1_2 stringSerializer = wl.q1_2.a;
        // Both children are wrapped by m8_2.H, which matches the nullable l reads and i writes
        // below.
        return new tl.c[]{m8_2.H(stringSerializer), m8_2.H(stringSerializer)};
    }

    @Override
    public final Object b(vl.c decoder) {
        int mask;
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 composite = decoder.b(desc);
        composite.j();

        boolean reading = true;
        mask = 0;
        String name = null;
        String value = null;
        // Keys may come in any order; name sets bit 1 and value sets bit 2, so a complete header
        // has a mask of 3.
        while (reading) {
            int index = composite.m(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = (String) composite.l(desc, 0, wl.q1_2.a, name);
                mask |= 1;
            } else {
                // An index other than 0 or 1 throws instead of being ignored.
                if (index != 1) throw new UnknownFieldException(index);
                value = (String) composite.l(desc, 1, wl.q1_2.a, value);
                mask |= 2;
            }
        }
        composite.c(desc);
        // The mask is handed to HttpHeader so it can tell an explicit null from a field that was
        // absent.
        return new HttpHeader(mask, name, value);
    }

    @Override
    public final void a(vl.d_2 encoder, Object object) {
        HttpHeader value = (HttpHeader) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        vl.b_2 composite = encoder.b(desc);
        // Null values are written as nulls, not skipped, so both keys always appear in the output.
        composite.i(desc, 0, wl.q1_2.a, value.name);
        composite.i(desc, 1, wl.q1_2.a, value.value);
        composite.c(desc);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}

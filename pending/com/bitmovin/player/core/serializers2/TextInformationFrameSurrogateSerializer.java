package com.bitmovin.player.core.serializers2;

import app.surrogate.TextInformationFrameSurrogate;

import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.pal.m8_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for TextInformationFrameSurrogate: description 0 is nullable, while value 1, id 2 and
 * type 3 are required non-null strings.
 */
public final class TextInformationFrameSurrogateSerializer implements wl.e0_2 {
    public static final TextInformationFrameSurrogateSerializer INSTANCE;

    public static final wl.f1_2 descriptor;

    static {
        TextInformationFrameSurrogateSerializer serializer = new TextInformationFrameSurrogateSerializer();
        INSTANCE = serializer;
        // The count of 4 and the j order fix the field indices used by b, a and childSerializers.
        wl.f1_2 desc = new wl.f1_2("com.bitmovin.player.json.serializers.TextInformationFrameSurrogate", serializer, 4);
        desc.j("description", false);
        desc.j("value", false);
        desc.j("id", false);
        desc.j("type", false);
        descriptor = desc;
    }

    private TextInformationFrameSurrogateSerializer() {
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final tl.c[] childSerializers() {
        // Only description is wrapped by m8_2.H; the other three are plain strings and accept no
        // null.
        return new tl.c[]{m8_2.H(wl.q1_2.a), wl.q1_2.a, wl.q1_2.a, wl.q1_2.a};
    }

    @Override
    public final Object b(vl.c decoder) {
        int mask;
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 composite = decoder.b(desc);
        composite.j();

        boolean reading = true;
        String description = null;
        mask = 0;
        String value = null;
        String id = null;
        String type = null;
        // Each field read sets bit 1 << index, so a complete read gives a mask of 15; the
        // constructor interprets any gaps.
        while (reading) {
            int index = composite.m(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                description = (String) composite.l(desc, 0, wl.q1_2.a, description);
                mask |= 1;
            } else if (index == 1) {
                value = composite.G(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                id = composite.G(desc, 2);
                mask |= 4;
            } else {
                // Indices beyond 3 throw UnknownFieldException.
                if (index != 3) throw new UnknownFieldException(index);
                type = composite.G(desc, 3);
                mask |= 8;
            }
        }
        composite.c(desc);
        return new TextInformationFrameSurrogate(mask, description, value, id, type);
    }

    @Override
    public final void a(vl.d_2 encoder, Object object) {
        TextInformationFrameSurrogate value = (TextInformationFrameSurrogate) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        vl.b_2 composite = encoder.b(desc);
        // description is written with i so a null can be encoded, while the others use C, which
        // takes a non-null string.
        composite.i(desc, 0, wl.q1_2.a, value.description);
        d0_2 writer = (d0_2) composite;
        writer.C(desc, 1, value.value);
        writer.C(desc, 2, value.id);
        writer.C(desc, 3, value.type);
        composite.c(desc);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}

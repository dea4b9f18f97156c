package com.bitmovin.player.core.serializers2;

import app.surrogate.DrmConfigContainer;

import com.google.android.gms.internal.pal.m8_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import vl.a_2;
import vl.b_2;
import vl.d_2;

import wl.e0_2;
import wl.f1_2;
import wl.q1_2;

/**
 * Serializer for DrmConfigContainer; both elements are optional, so an empty object also decodes.
 */
public final class DrmConfigContainerSerializer implements e0_2 {
    public static final DrmConfigContainerSerializer INSTANCE = new DrmConfigContainerSerializer();
    public static final f1_2 descriptor;

    private DrmConfigContainerSerializer() {
    }

    @Override
    public final void a(d_2 encoder, Object object) {
        DrmConfigContainer value = (DrmConfigContainer) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        f1_2 desc = descriptor;
        b_2 output = encoder.b(desc);
        tl.c[] elementSerializers = DrmConfigContainer.childSerializers;
        boolean shouldEncodeElementDefault = output.g(desc);
        // laUrl is written when it is non-null or when g(desc) returns true. headers is written
        // only when non-null, with no such override.
        if (shouldEncodeElementDefault || value.laUrl != null) {
            output.i(desc, 0, q1_2.a, value.laUrl);
        }
        List headers = value.headers;
        if (headers != null) {
            output.i(desc, 1, DrmConfigContainer.childSerializers[1], value.headers);
        }
        output.c(desc);
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        f1_2 desc = descriptor;
        tl.c[] elementSerializers = DrmConfigContainer.childSerializers;
        a_2 input = decoder.b(desc);
        input.j();
        // bit mask of the elements read so far
        int i = 0;
        String laUrl = null;
        List headers = null;
        boolean hasMore = true;
        while (hasMore) {
            int j = input.m(desc);
            switch (j) {
                default: {
                    throw new UnknownFieldException(j);
                }
                case -1: {
                    hasMore = false;
                    break;
                }

                case 1: {
                    headers = (List) input.l(desc, 1, elementSerializers[1], headers);
                    i |= 2;
                    break;
                }
                case 0: {
                    laUrl = (String) input.l(desc, 0, q1_2.a, laUrl);
                    i |= 1;
                }
            }
        }
        input.c(desc);
        // The mask tells the constructor which of laUrl (1) and headers (2) were read; for
        // example, it is 3 when both were read.
        return new DrmConfigContainer(i, laUrl, headers);
    }

    @Override
    public final tl.c[] childSerializers() {
        tl.c[] elementSerializers = DrmConfigContainer.childSerializers;
        return new tl.c[]{m8_2.H(q1_2.a), m8_2.H(elementSerializers[1])};
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void typeParametersSerializers() {
    }

    static {
        f1_2 elements = new f1_2("com.bitmovin.player.json.serializers.DrmConfigContainer", INSTANCE, 2);
        // The serialized key is "LA_URL", not laUrl, so input must use that spelling for index 0.
        elements.j("LA_URL", true);
        elements.j("headers", true);
        descriptor = elements;
    }
}

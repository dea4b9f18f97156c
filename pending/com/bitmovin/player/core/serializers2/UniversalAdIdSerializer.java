package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.advertising.vast.UniversalAdId;
import com.google.android.gms.internal.measurement.a6_2;
import com.horcrux.svg.g1_2;
import kotlinx.serialization.UnknownFieldException;
import tl.c;
import ul.g_2;
import vl.a_2;
import vl.b_2;
import vl.d_2;
import wl.f1_2;
import wl.q1_2;

/**
 * Encodes UniversalAdId as two required elements, idRegistry (index 0) and value (index 1).
 */
public final class UniversalAdIdSerializer implements c {
    public static final UniversalAdIdSerializer INSTANCE;

    public static final f1_2 descriptor;

    static {
        UniversalAdIdSerializer universalAdIdSerializer = new UniversalAdIdSerializer();
        INSTANCE = universalAdIdSerializer;
        f1_2 serialDescriptor = g1_2.l("com.bitmovin.player.api.advertising.vast.UniversalAdId", null, 2, "idRegistry", false);
        serialDescriptor.j("value", false);
        descriptor = serialDescriptor;
    }

    private UniversalAdIdSerializer() {
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        f1_2 serialDescriptor = descriptor;
        a_2 input = decoder.b(serialDescriptor);
        input.j();
        String idRegistry = null;
        String idValue = null;
        boolean reading = true;
        int readMask = 0;
        while (reading) {
            int index = input.m(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Both elements are read with q1_2.a, the same serializer the encoder writes with,
                // so the two sides must change together.
                idRegistry = (String) input.l(serialDescriptor, 0, q1_2.a, idRegistry);
                readMask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                idValue = (String) input.l(serialDescriptor, 1, q1_2.a, idValue);
                readMask |= 2;
            }
        }
        input.c(serialDescriptor);
        // Both bits must be set, giving readMask 3. Input with only idRegistry gives 1 and never
        // reaches the constructor.
        if (3 != (readMask & 3)) {
            a6_2.G(readMask, 3, serialDescriptor);
            throw null;
        }
        return new UniversalAdId(idRegistry, idValue);
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(d_2 encoder, Object value) {
        UniversalAdId adId = (UniversalAdId) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(adId, "value");
        f1_2 serialDescriptor = descriptor;
        b_2 output = encoder.b(serialDescriptor);
        q1_2 stringSerializer = q1_2.a;
        // Both elements are always written in index order, whatever their values.
        output.i(serialDescriptor, 0, stringSerializer, adId.idRegistry);
        output.i(serialDescriptor, 1, stringSerializer, adId.value);
        output.c(serialDescriptor);
    }
}

package com.bitmovin.player.core.serializers2;

import com.google.android.gms.internal.pal.m8_2;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import app.surrogate.DateRangeMetadataSurrogate;

/**
 * Describes all eight surrogate fields as required. Indexes 0 to 7 follow the declaration order,
 * which the encode and decode switches depend on.
 */
public final class DateRangeMetadataSurrogateSerializer implements wl.e0_2 {

    public static final wl.f1_2 descriptor;
    public static final DateRangeMetadataSurrogateSerializer INSTANCE = new DateRangeMetadataSurrogateSerializer();

    static {
        wl.f1_2 serialDescriptor = new wl.f1_2("com.bitmovin.player.json.serializers.DateRangeMetadataSurrogate", INSTANCE, 8);
        serialDescriptor.j("id", false);
        serialDescriptor.j("classLabel", false);
        serialDescriptor.j("startDate", false);
        serialDescriptor.j("duration", false);
        serialDescriptor.j("plannedDuration", false);
        serialDescriptor.j("endOnNext", false);
        serialDescriptor.j("clientAttributes", false);
        serialDescriptor.j("type", false);
        descriptor = serialDescriptor;
    }

    private DateRangeMetadataSurrogateSerializer() {
    }

    @Override // wl.e0_2
    public final tl.c[] childSerializers() {
        tl.c[] serializers = DateRangeMetadataSurrogate.childSerializers;
        // Order must match the descriptor. Indexes 1, 3 and 4 are nullable (classLabel, duration,
        // plannedDuration), and the map at index 6 reuses the surrogate's own serializer.
        return new tl.c[]{wl.q1_2.a, m8_2.H(wl.q1_2.a), wl.w_2.a, m8_2.H(wl.w_2.a), m8_2.H(wl.w_2.a), wl.g_2.a, serializers[6], wl.q1_2.a};
    }

    @Override // tl.c
    public final void a(vl.d_2 encoder, Object obj) {
        DateRangeMetadataSurrogate value = (DateRangeMetadataSurrogate) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        vl.b_2 composite = encoder.b(desc);
        com.facebook.react.uimanager.d0_2 elementEncoder = (com.facebook.react.uimanager.d0_2) composite;
        elementEncoder.C(desc, 0, value.id);
        elementEncoder.i(desc, 1, wl.q1_2.a, value.classLabel);
        // startDate is a primitive double, while duration and plannedDuration are nullable and go
        // through the nullable path.
        elementEncoder.v(desc, 2, value.startDate);
        elementEncoder.i(desc, 3, wl.w_2.a, value.duration);
        elementEncoder.i(desc, 4, wl.w_2.a, value.plannedDuration);
        elementEncoder.u(desc, 5, value.endOnNext);
        // Uses the same child serializer as the decoder so that clientAttributes round-trips.
        elementEncoder.B(desc, 6, DateRangeMetadataSurrogate.childSerializers[6], value.clientAttributes);
        elementEncoder.C(desc, 7, value.type);
        composite.c(desc);
    }

    @Override // tl.c
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 composite = decoder.b(desc);
        tl.c[] serializers = DateRangeMetadataSurrogate.childSerializers;
        composite.j();
        // These primitive placeholders are only used if the field is absent; the surrogate
        // receives the seen mask to judge that.
        double startDate = 0.0d;
        boolean reading = true;
        int seen = 0;
        boolean endOnNext = false;
        Double duration = null;
        Double plannedDuration = null;
        Map clientAttributes = null;
        String id = null;
        String classLabel = null;
        String type = null;
        while (reading) {
            int index = composite.m(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.G(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    classLabel = (String) composite.l(desc, 1, wl.q1_2.a, classLabel);
                    seen |= 2;
                    break;
                case 2:
                    startDate = composite.e(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    duration = (Double) composite.l(desc, 3, wl.w_2.a, duration);
                    seen |= 8;
                    break;
                case 4:
                    plannedDuration = (Double) composite.l(desc, 4, wl.w_2.a, plannedDuration);
                    seen |= 16;
                    break;
                case 5:
                    endOnNext = composite.y(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    clientAttributes = (Map) composite.n(desc, 6, serializers[6], clientAttributes);
                    seen |= 64;
                    break;
                case 7:
                    type = composite.G(desc, 7);
                    // Bit 7 is the last field; with all eight present the mask equals 255.
                    seen |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.c(desc);
        // No presence check is made here; the seen mask is handed to the surrogate constructor.
        return new DateRangeMetadataSurrogate(seen, id, classLabel, startDate, duration, plannedDuration, endOnNext, clientAttributes, type);
    }

    @Override // tl.c
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override // wl.e0_2
    public final void typeParametersSerializers() {
    }
}

package com.bitmovin.player.core.serializers2;

import com.google.android.gms.internal.pal.m8_2;

import kotlinx.serialization.UnknownFieldException;

import app.surrogate.EventMessageSurrogate;

/**
 * Six required elements, where indexes 0 to 5 follow the declaration order.
 */
public final class EventMessageSurrogateSerializer implements wl.e0_2 {

    public static final wl.f1_2 descriptor;
    public static final EventMessageSurrogateSerializer INSTANCE = new EventMessageSurrogateSerializer();

    static {
        wl.f1_2 serialDescriptor = new wl.f1_2("com.bitmovin.player.json.serializers.EventMessageSurrogate", INSTANCE, 6);
        serialDescriptor.j("schemeIdUri", false);
        serialDescriptor.j("value", false);
        serialDescriptor.j("durationMs", false);
        serialDescriptor.j("id", false);
        serialDescriptor.j("messageData", false);
        serialDescriptor.j("type", false);
        descriptor = serialDescriptor;
    }

    private EventMessageSurrogateSerializer() {
    }

    @Override // wl.e0_2
    public final tl.c[] childSerializers() {
        wl.q1_2 stringSerializer = wl.q1_2.a;
        // Only durationMs at index 2 is nullable; id is a primitive long, and messageData uses a
        // byte-array serializer.
        return new tl.c[]{stringSerializer, stringSerializer, m8_2.H(wl.r0_2.a), wl.r0_2.a, wl.i_2.c, stringSerializer};
    }

    @Override // tl.c
    public final void a(vl.d_2 encoder, Object obj) {
        EventMessageSurrogate value = (EventMessageSurrogate) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 desc = descriptor;
        vl.b_2 composite = encoder.b(desc);
        com.facebook.react.uimanager.d0_2 elementEncoder = (com.facebook.react.uimanager.d0_2) composite;
        elementEncoder.C(desc, 0, value.schemeIdUri);
        elementEncoder.C(desc, 1, value.value);
        elementEncoder.i(desc, 2, wl.r0_2.a, value.durationMs);
        // id is written as a primitive long and cannot be null.
        elementEncoder.A(desc, 3, value.id);
        elementEncoder.B(desc, 4, wl.i_2.c, value.messageData);
        elementEncoder.C(desc, 5, value.type);
        composite.c(desc);
    }

    @Override // tl.c
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 desc = descriptor;
        vl.a_2 composite = decoder.b(desc);
        composite.j();
        boolean reading = true;
        int seen = 0;
        // Defaults to 0 if absent; the surrogate receives the seen mask to detect that.
        long id = 0;
        String schemeIdUri = null;
        String value = null;
        byte[] messageData = null;
        Long durationMs = null;
        String type = null;
        while (reading) {
            int index = composite.m(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    schemeIdUri = composite.G(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    value = composite.G(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    durationMs = (Long) composite.l(desc, 2, wl.r0_2.a, durationMs);
                    seen |= 4;
                    break;
                case 3:
                    id = composite.u(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    messageData = (byte[]) composite.n(desc, 4, wl.i_2.c, messageData);
                    seen |= 16;
                    break;
                case 5:
                    type = composite.G(desc, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.c(desc);
        // The seen mask, 63 when all fields are present, is passed on without validation here.
        return new EventMessageSurrogate(seen, schemeIdUri, value, durationMs, id, messageData, type);
    }

    @Override // tl.c
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override // wl.e0_2
    public final void typeParametersSerializers() {
    }
}

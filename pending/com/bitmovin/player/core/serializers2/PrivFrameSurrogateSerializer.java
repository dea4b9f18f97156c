package com.bitmovin.player.core.serializers2;

import kotlinx.serialization.UnknownFieldException;

import app.surrogate.PrivFrameSurrogate;

/**
 * Serializer for PrivFrameSurrogate with four elements in the fixed order owner, privateData, id,
 * type; the element indices used below must match this order.
 */
public final class PrivFrameSurrogateSerializer implements wl.e0_2 {
    public static final PrivFrameSurrogateSerializer INSTANCE;
    public static final wl.f1_2 descriptor;

    static {
        PrivFrameSurrogateSerializer instance = new PrivFrameSurrogateSerializer();
        INSTANCE = instance;
        // The serial name is what encoded output carries, so changing it breaks compatibility with
        // data written under the old name.
        wl.f1_2 serialDescriptor = new wl.f1_2("com.bitmovin.player.json.serializers.PrivFrameSurrogate", instance, 4);
        serialDescriptor.j("owner", false);
        serialDescriptor.j("privateData", false);
        serialDescriptor.j("id", false);
        serialDescriptor.j("type", false);
        descriptor = serialDescriptor;
    }

    private PrivFrameSurrogateSerializer() {
    }

    @Override
    public tl.c[] childSerializers() {
        wl.q1_2 stringSerializer = wl.q1_2.a;
        // Entries are positional: index 1 is the byte array, the other three are strings, matching
        // the descriptor order.
        return new tl.c[]{stringSerializer, wl.i_2.c, stringSerializer, stringSerializer};
    }

    @Override
    public Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 serialDescriptor = descriptor;
        vl.a_2 beginStructure = decoder.b(serialDescriptor);
        beginStructure.j();
        String owner = null;
        byte[] privateData = null;
        String id = null;
        String type = null;
        // Bit mask of the element indices that were read
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.m(serialDescriptor);
            // A value of -1 signals that the decoder has no more elements for this structure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                owner = beginStructure.G(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                // The current value is passed in so a repeated element is decoded with the
                // previous value available.
                privateData = (byte[]) beginStructure.n(serialDescriptor, 1, wl.i_2.c, privateData);
                seenFields |= 2;
            } else if (index == 2) {
                id = beginStructure.G(serialDescriptor, 2);
                seenFields |= 4;
            } else if (index != 3) {
                // Any index beyond 3 is not part of the descriptor and aborts decoding.
                throw new UnknownFieldException(index);
            } else {
                type = beginStructure.G(serialDescriptor, 3);
                seenFields |= 8;
            }
        }
        beginStructure.c(serialDescriptor);
        // The mask is handed to the surrogate constructor, which receives the job of checking for
        // absent required fields.
        return new PrivFrameSurrogate(seenFields, owner, privateData, id, type);
    }

    @Override
    public ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void a(vl.d_2 encoder, Object obj) {
        PrivFrameSurrogate value = (PrivFrameSurrogate) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 serialDescriptor = descriptor;
        vl.b_2 beginStructure = encoder.b(serialDescriptor);
        // Element writes go through this cast, so the structure encoder must be of this type or a
        // ClassCastException is thrown.
        com.facebook.react.uimanager.d0_2 elementEncoder = (com.facebook.react.uimanager.d0_2) beginStructure;
        elementEncoder.C(serialDescriptor, 0, value.owner);
        elementEncoder.B(serialDescriptor, 1, wl.i_2.c, value.privateData);
        elementEncoder.C(serialDescriptor, 2, value.id);
        elementEncoder.C(serialDescriptor, 3, value.type);
        beginStructure.c(serialDescriptor);
    }

    @Override
    public void typeParametersSerializers() {
    }
}

package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.drm.DrmData;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for DrmData with two required elements, data then type.
 */
public final class DrmDataSerializer implements tl.c {
    public static final DrmDataSerializer INSTANCE = new DrmDataSerializer();
    public static final wl.f1_2 descriptor;

    static {
        // data takes index 0 and type index 1; decode and encode both rely on this order.
        wl.f1_2 serialDescriptor = com.horcrux.svg.g1_2.l("com.bitmovin.player.api.drm.DrmData", null, 2, "data", false);
        serialDescriptor.j("type", false);
        descriptor = serialDescriptor;
    }

    private DrmDataSerializer() {
    }

    @Override
    public Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 serialDescriptor = descriptor;
        vl.a_2 beginStructure = decoder.b(serialDescriptor);
        beginStructure.j();
        boolean reading = true;
        int seenFields = 0;
        DrmData.Type type = null;
        byte[] data = null;
        while (reading) {
            int index = beginStructure.m(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                data = (byte[]) beginStructure.n(serialDescriptor, 0, wl.i_2.c, data);
                seenFields |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                // The enum serializer is built from DrmData.Type.values(), so reordering or
                // renaming constants changes what decodes.
                type = (DrmData.Type) beginStructure.n(serialDescriptor, 1, yh.a_2.z("com.bitmovin.player.api.drm.DrmData.Type", DrmData.Type.values()), type);
                seenFields |= 2;
            }
        }
        beginStructure.c(serialDescriptor);
        // data and type are both required
        if ((seenFields & 3) != 3) {
            com.google.android.gms.internal.measurement.a6_2.G(seenFields, 3, serialDescriptor);
            throw null;
        }
        // The mask check above means neither argument can still be null here.
        return new DrmData(data, type);
    }

    @Override
    public ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void a(vl.d_2 encoder, Object obj) {
        DrmData value = (DrmData) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        wl.f1_2 serialDescriptor = descriptor;
        vl.b_2 beginStructure = encoder.b(serialDescriptor);
        wl.i_2 byteArraySerializer = wl.i_2.c;
        com.facebook.react.uimanager.d0_2 elementEncoder = (com.facebook.react.uimanager.d0_2) beginStructure;
        elementEncoder.B(serialDescriptor, 0, byteArraySerializer, value.a);
        // Encode builds the enum serializer with the same serial name and values as decode,
        // keeping both sides in step.
        elementEncoder.B(serialDescriptor, 1, yh.a_2.z("com.bitmovin.player.api.drm.DrmData.Type", DrmData.Type.values()), value.b);
        elementEncoder.c(serialDescriptor);
    }
}

package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.live.LiveSynchronizationMethod;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializes SynchronizationConfigEntry as source (a string at index 0) and method (an enum at
 * index 1).
 */
public final class SynchronizationConfigEntrySerializer implements tl.c {

    public static final SynchronizationConfigEntrySerializer INSTANCE = new SynchronizationConfigEntrySerializer();

    private SynchronizationConfigEntrySerializer() {}

    @Override
    public void a(vl.d_2 encoder, Object value) {
        SynchronizationConfigEntry entry = (SynchronizationConfigEntry) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(entry, "value");

        final wl.f1_2 descriptor = SynchronizationConfigEntrySerializer.descriptor;

        vl.b_2 output = encoder.b(descriptor);
        com.facebook.react.uimanager.d0_2 d0 = (com.facebook.react.uimanager.d0_2) output;
        d0.C(descriptor, 0, entry.source);
        // The enum serializer is built from LiveSynchronizationMethod.values() on each call, with
        // the same serial name used when decoding.
        d0.B(descriptor, 1, yh.a_2.z("com.bitmovin.player.api.live.LiveSynchronizationMethod", LiveSynchronizationMethod.values()), entry.method);
        output.c(descriptor);
    }

    @Override
    public Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");

        final wl.f1_2 descriptor = SynchronizationConfigEntrySerializer.descriptor;

        String source = null;
        LiveSynchronizationMethod method = null;

        vl.a_2 input = decoder.b(descriptor);
        input.j();

        boolean loop = true;
        int mask0 = 0;
        while (loop) {
            int index = input.m(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    source = input.G(descriptor, 0);
                    mask0 |= 1;
                    break;
                case 1:
                    // This must use the same enum serial name and value set as the encoder, or the
                    // two ends would not match.
                    method = (LiveSynchronizationMethod) input.n(descriptor, 1, yh.a_2.z("com.bitmovin.player.api.live.LiveSynchronizationMethod", LiveSynchronizationMethod.values()), method);
                    mask0 |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.c(descriptor);

        // both fields are required
        if ((mask0 & 3) != 3) {
            com.google.android.gms.internal.measurement.a6_2.G(mask0, 3, descriptor);
            throw null;
        }
        return new SynchronizationConfigEntry(source, method);
    }

    @Override
    public ul.g_2 getDescriptor() {
        return SynchronizationConfigEntrySerializer.descriptor;
    }

    public static final wl.f1_2 descriptor;

    static {
        wl.f1_2 serialDescriptor = com.horcrux.svg.g1_2.l("com.bitmovin.player.api.live.SynchronizationConfigEntry", null, 2,
                "source", false);
        serialDescriptor.j("method", false);
        descriptor = serialDescriptor;
    }

}

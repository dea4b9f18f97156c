package com.bitmovin.player.core.serializers2;

import android.annotation.TargetApi;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.horcrux.svg.g1_2;

import kotlinx.serialization.UnknownFieldException;

import tl.c;

import vl.a_2;
import vl.b_2;
import vl.d_2;

import wl.f1_2;
import wl.q1_2;

@TargetApi(value=21)
public final class ClearKeyConfigEntrySerializer implements c {
    public static final ClearKeyConfigEntrySerializer INSTANCE;
    public static final f1_2 descriptor;

    static {
        ClearKeyConfigEntrySerializer clearKeyConfigEntry = new ClearKeyConfigEntrySerializer();
        INSTANCE = clearKeyConfigEntry;
        // key at index 0 is required; kid at index 1 is optional.
        f1_2 clearKey = g1_2.l("com.bitmovin.player.api.drm.ClearKeyConfigEntry", null, 2, "key", false);
        clearKey.j("kid", true);
        descriptor = clearKey;
    }

    private ClearKeyConfigEntrySerializer() {
    }

    @Override
    public final void a(d_2 encoder, Object object) {
        ClearKeyConfigEntry value = (ClearKeyConfigEntry) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        f1_2 desc = ClearKeyConfigEntrySerializer.descriptor;
        b_2 output = encoder.b(desc);
        ((d0_2) output).C(desc, 0, value.f);
        // key is always written; kid is skipped when it is null, unless g(desc) returns true.
        boolean shouldEncodeElementDefault = ((d0_2) output).g(desc);
        if (!(shouldEncodeElementDefault || value.s != null)) {
            output.c(desc);
            return;
        }
        ((d0_2) output).i(desc, 1, q1_2.a, value.s);
        output.c(desc);
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        f1_2 desc = ClearKeyConfigEntrySerializer.descriptor;
        a_2 input = decoder.b(desc);
        input.j();
        // bit mask of the elements read so far
        int i = 0;
        String key = null;
        String kid = null;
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
                    kid = (String) input.l(desc, 1, q1_2.a, kid);
                    i |= 2;
                    break;
                }
                case 0: {
                    key = input.G(desc, 0);
                    i |= 1;
                }
            }
        }
        input.c(desc);
        // Only key is checked. A missing kid is allowed and yields null, the same as an explicit
        // null.
        boolean hasKey = (i & 1) == 1;
        if (hasKey) {
            String kidValue = (i & 2) != 0 ? kid : null;
            return new ClearKeyConfigEntry(key, kidValue);
        }
        // Input without key never produces a ClearKeyConfigEntry.
        a6_2.G(i, 1, desc);
        throw null;
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }
}

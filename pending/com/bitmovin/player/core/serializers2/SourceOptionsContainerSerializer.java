package com.bitmovin.player.core.serializers2;

import app.surrogate.SourceOptionsContainer;

import com.bitmovin.player.api.source.TimelineReferencePoint;
import com.google.android.gms.internal.pal.m8_2;

import kotlinx.serialization.UnknownFieldException;

import vl.a_2;
import vl.b_2;
import vl.d_2;

import wl.e0_2;
import wl.f1_2;
import wl.w_2;

/**
 * Serializer for SourceOptionsContainer with three optional elements; any subset of them,
 * including none, can be written and read back.
 */
public final class SourceOptionsContainerSerializer implements e0_2 {
    public static final SourceOptionsContainerSerializer INSTANCE = new SourceOptionsContainerSerializer();
    public static final f1_2 descriptor;

    private SourceOptionsContainerSerializer() {
    }

    @Override
    public final void a(d_2 encoder, Object object) {
        SourceOptionsContainer value = (SourceOptionsContainer) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        f1_2 desc = descriptor;
        b_2 output = encoder.b(desc);
        // Null fields are left out entirely rather than written as null, so a decoder sees them as
        // absent.
        Boolean persistentPoster = value.persistentPoster;
        if (persistentPoster != null) {
            output.i(desc, 0, wl.g_2.a, persistentPoster);
        }
        Double startOffset = value.startOffset;
        if (startOffset != null) {
            output.i(desc, 1, w_2.a, startOffset);
        }
        TimelineReferencePoint startOffsetTimelineReference = value.startOffsetTimelineReference;
        if (startOffsetTimelineReference != null) {
            output.i(desc, 2, TimelineReferencePointSerializer.INSTANCE, startOffsetTimelineReference);
        }
        output.c(desc);
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        f1_2 desc = descriptor;
        a_2 input = decoder.b(desc);
        input.j();
        // bit mask of the elements read so far
        int i = 0;
        Double startOffset = null;
        Boolean persistentPoster = null;
        boolean hasMore = true;
        TimelineReferencePoint startOffsetTimelineReference = null;
        // Elements are read in whatever order they arrive until the index is -1; an index outside
        // 0..2 is rejected.
        while (hasMore) {
            int j = input.m(desc);
            if (j != -1) {
                if (j != 0) {
                    if (j != 1) {
                        if (j != 2) {
                            throw new UnknownFieldException(j);
                        }
                        startOffsetTimelineReference = (TimelineReferencePoint) input.l(desc, 2, TimelineReferencePointSerializer.INSTANCE, startOffsetTimelineReference);
                        i |= 4;
                        continue;
                    }
                    startOffset = (Double) input.l(desc, 1, w_2.a, startOffset);
                    i |= 2;
                    continue;
                }
                persistentPoster = (Boolean) input.l(desc, 0, wl.g_2.a, persistentPoster);
                i |= 1;
                continue;
            }
            hasMore = false;
        }
        input.c(desc);
        // The mask tells the constructor which elements were present. Reading only startOffset
        // gives 2, and reading all three gives 7.
        return new SourceOptionsContainer(i, persistentPoster, startOffset, startOffsetTimelineReference);
    }

    @Override
    public final tl.c[] childSerializers() {
        return new tl.c[]{m8_2.H(wl.g_2.a), m8_2.H(w_2.a), m8_2.H(TimelineReferencePointSerializer.INSTANCE)};
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void typeParametersSerializers() {
    }

    static {
        // These names and their order fix indices 0..2, which a, b and childSerializers all use;
        // reordering them means changing all three.
        f1_2 elements = new f1_2("com.bitmovin.player.json.serializers.SourceOptionsContainer", INSTANCE, 3);
        elements.j("persistentPoster", true);
        elements.j("startOffset", true);
        elements.j("startOffsetTimelineReference", true);
        descriptor = elements;
    }
}

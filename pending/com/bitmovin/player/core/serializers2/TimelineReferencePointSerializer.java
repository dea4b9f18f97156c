package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.source.TimelineReferencePoint;

import kotlin.NoWhenBranchMatchedException;

import tl.c;

import ul.e_2;

import vl.d_2;

public final class TimelineReferencePointSerializer implements c {
    public static final TimelineReferencePointSerializer INSTANCE = new TimelineReferencePointSerializer();

    private TimelineReferencePointSerializer() {
    }

    @Override
    public final void a(d_2 encoder, Object object) {
        TimelineReferencePoint value = (TimelineReferencePoint) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        String name;
        // Only End and Start are mapped, so an added enum constant reaches the default branch and
        // throws.
        switch (value) {
            case End:
                name = "end";
                break;
            case Start:
                name = "start";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The value is written as lowercase "end" or "start", the exact strings b compares
        // against.
        encoder.r(name);
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        String optionString = decoder.x();
        // any value other than "end" falls back to Start
        return yh.a_2.g(optionString, "end") ? TimelineReferencePoint.End :
                yh.a_2.g(optionString, "start") ? TimelineReferencePoint.Start :
                        TimelineReferencePoint.Start;
    }

    @Override
    public final ul.g_2 getDescriptor() {
        // Builds a new descriptor on every call instead of keeping one in a static field.
        return rh.g_2.d("TimelineReferencePoint", e_2.i);
    }
}

package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.event.SourceEvent;
import kotlinx.serialization.UnknownFieldException;
import tl.c;
import ul.g_2;
import vl.a_2;
import vl.d_2;
import wl.f1_2;

/**
 * SourceEvent.Unloaded carries no data, so its descriptor has zero elements.
 */
public final class SourceEventUnloadedSerializer implements c {
    public static final SourceEventUnloadedSerializer INSTANCE;

    public static final f1_2 descriptor;

    static {
        SourceEventUnloadedSerializer sourceEventUnloadedSerializer = new SourceEventUnloadedSerializer();
        INSTANCE = sourceEventUnloadedSerializer;
        descriptor = new f1_2("com.bitmovin.player.api.event.SourceEvent.Unloaded", null, 0);
    }

    private SourceEventUnloadedSerializer() {
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        f1_2 serialDescriptor = descriptor;
        a_2 input = decoder.b(serialDescriptor);
        input.j();
        boolean reading = true;
        while (reading) {
            // With zero elements, any index other than -1 is unknown and throws
            // UnknownFieldException, so the loop runs at most once.
            int index = input.m(serialDescriptor);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        input.c(serialDescriptor);
        return new SourceEvent.Unloaded();
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(d_2 encoder, Object value) {
        SourceEvent.Unloaded unloaded = (SourceEvent.Unloaded) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(unloaded, "value");
        f1_2 serialDescriptor = descriptor;
        // Nothing is written between opening and closing the structure.
        encoder.b(serialDescriptor).c(serialDescriptor);
    }
}

package com.bitmovin.player.core.serializers2;

import app.surrogate.TextInformationFrameSurrogate;

import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import com.horcrux.svg.g1_2;

/**
 * Writes a TextInformationFrame through TextInformationFrameSurrogate; it never reads one back.
 */
public final class TextInformationFrameSerializer implements tl.c {
    public static final TextInformationFrameSerializer INSTANCE;

    public static final ul.g_2 descriptor;

    static {
        TextInformationFrameSerializer serializer = new TextInformationFrameSerializer();
        INSTANCE = serializer;
        // Borrows the surrogate's descriptor so the written shape is exactly the surrogate's.
        descriptor = TextInformationFrameSurrogate.Companion.serializer().getDescriptor();
    }

    private TextInformationFrameSerializer() {
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object b(vl.c decoder) {
        // Decoding always throws, so this serializer is write-only.
        throw g1_2.i(decoder, "decoder", "Deserializing of TextInformationFrame not implemented");
    }

    @Override
    public final void a(vl.d_2 encoder, Object object) {
        TextInformationFrame value = (TextInformationFrame) object;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        // The constructor order (c, d, a_5, b) must match the surrogate's parameter order;
        // swapping two of them silently mislabels strings.
        TextInformationFrameSurrogate surrogate = new TextInformationFrameSurrogate(value.c, value.d, value.a_5, value.b);
        encoder.k(TextInformationFrameSurrogate.Companion.serializer(), surrogate);
    }
}

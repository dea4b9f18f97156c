package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import app.surrogate.DateRangeMetadataSurrogate;

/**
 * Writes DateRangeMetadata through a surrogate, so the wire shape is defined by the surrogate
 * serializer.
 */
public final class DateRangeMetadataSerializer implements tl.c {

    public static final DateRangeMetadataSerializer INSTANCE = new DateRangeMetadataSerializer();

    @Override // tl.c
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override // tl.c
    public final void a(vl.d_2 encoder, Object obj) {
        DateRangeMetadata value = (DateRangeMetadata) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        encoder.k(DateRangeMetadataSurrogate.Companion.serializer(), new DateRangeMetadataSurrogate(value.id, value.classLabel, value.startDate, value.duration, value.plannedDuration, value.endOnNext, value.clientAttributes, value.type));
    }

    @Override // tl.c
    public final Object b(vl.c decoder) {
        // This type is write-only; decoding always throws.
        throw com.horcrux.svg.g1_2.i(decoder, "decoder", "Deserializing DateRangeMetadata not implemented");
    }

    private DateRangeMetadataSerializer() {
    }

    /**
     * Reuses the surrogate's descriptor so that the declared schema matches what is actually
     * written.
     */
    public static final ul.g_2 descriptor = DateRangeMetadataSurrogate.Companion.serializer().getDescriptor();
}

/*
 * Writes DateRangeMetadata by copying its eight fields into a DateRangeMetadataSurrogate and
 * passing that to the surrogate's serializer, so the output layout is the surrogate's. The
 * descriptor is taken from the same surrogate serializer to keep the two in step. Decoding back is
 * not supported and throws.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import app.surrogate.DateRangeMetadataSurrogate;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DateRangeMetadataSerializer implements KSerializer {

    public static final DateRangeMetadataSerializer INSTANCE = new DateRangeMetadataSerializer();

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        DateRangeMetadata value = (DateRangeMetadata) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The argument order here must follow the surrogate's parameter order; swapping two fields
        // of the same type would still compile.
        encoder.encodeSerializableValue(DateRangeMetadataSurrogate.Companion.serializer(), new DateRangeMetadataSurrogate(value.id, value.classLabel, value.startDate, value.duration, value.plannedDuration, value.endOnNext, value.clientAttributes, value.type));
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new NotImplementedError("Deserializing DateRangeMetadata not implemented");
    }

    private DateRangeMetadataSerializer() {
    }

    public static final SerialDescriptor descriptor = DateRangeMetadataSurrogate.Companion.serializer().getDescriptor();
}

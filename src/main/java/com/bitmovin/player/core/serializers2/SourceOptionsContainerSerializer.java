/*
 * Converts a source options surrogate to and from a structure of three optional, nullable
 * elements: a persistent poster flag, a start offset and the timeline reference point for that
 * offset. Encoding writes each element only when its value is non-null, so an all-null container
 * becomes an empty structure. The reference point is written and read through
 * TimelineReferencePointSerializer, which maps it to the strings "start" and "end". Decoding takes
 * elements in any order and marks index n in bit n of a mask. It then hands the mask and values to
 * the surrogate's constructor.
 */
package com.bitmovin.player.core.serializers2;

import app.surrogate.SourceOptionsContainer;

import com.bitmovin.player.api.source.TimelineReferencePoint;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SourceOptionsContainerSerializer implements GeneratedSerializer {
    public static final SourceOptionsContainerSerializer INSTANCE = new SourceOptionsContainerSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    private SourceOptionsContainerSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        SourceOptionsContainer value = (SourceOptionsContainer) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Only a null check guards each element; the encoder's default-encoding setting is not
        // consulted, so null values are always left out.
        CompositeEncoder output = encoder.beginStructure(desc);
        Boolean persistentPoster = value.persistentPoster;
        if (persistentPoster != null) {
            output.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, persistentPoster);
        }
        Double startOffset = value.startOffset;
        if (startOffset != null) {
            output.encodeNullableSerializableElement(desc, 1, DoubleSerializer.INSTANCE, startOffset);
        }
        TimelineReferencePoint startOffsetTimelineReference = value.startOffsetTimelineReference;
        if (startOffsetTimelineReference != null) {
            // This goes through TimelineReferencePointSerializer, so End is written as "end" and
            // Start as "start".
            output.encodeNullableSerializableElement(desc, 2, TimelineReferencePointSerializer.INSTANCE, startOffsetTimelineReference);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        // bit mask of the elements read so far
        int i = 0;
        // All three values start as null, the same value a missing element leaves; the mask is
        // what records presence.
        Double startOffset = null;
        Boolean persistentPoster = null;
        boolean hasMore = true;
        TimelineReferencePoint startOffsetTimelineReference = null;
        while (hasMore) {
            int j = input.decodeElementIndex(desc);
            // An index of -1 ends the loop. Otherwise the nested checks pick index 0, 1 or 2, and
            // any other index throws UnknownFieldException.
            if (j != -1) {
                if (j != 0) {
                    if (j != 1) {
                        if (j != 2) {
                            throw new UnknownFieldException(j);
                        }
                        // The value is decoded from a string: "end" gives End, while "start" or
                        // any other string gives Start.
                        startOffsetTimelineReference = (TimelineReferencePoint) input.decodeNullableSerializableElement(desc, 2, TimelineReferencePointSerializer.INSTANCE, startOffsetTimelineReference);
                        i |= 4;
                        continue;
                    }
                    startOffset = (Double) input.decodeNullableSerializableElement(desc, 1, DoubleSerializer.INSTANCE, startOffset);
                    i |= 2;
                    continue;
                }
                persistentPoster = (Boolean) input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, persistentPoster);
                i |= 1;
                continue;
            }
            hasMore = false;
        }
        input.endStructure(desc);
        // No required-field check happens here; reading only startOffset, for example, passes i =
        // 2.
        return new SourceOptionsContainer(i, persistentPoster, startOffset, startOffsetTimelineReference);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each entry is wrapped with getNullable to match the nullable element calls in serialize
        // and deserialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TimelineReferencePointSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);    }

    static {
        // All three elements are optional (true), consistent with serialize leaving null values
        // out.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.SourceOptionsContainer", INSTANCE, 3);
        elements.addElement("persistentPoster", true);
        elements.addElement("startOffset", true);
        elements.addElement("startOffsetTimelineReference", true);
        descriptor = elements;
    }
}

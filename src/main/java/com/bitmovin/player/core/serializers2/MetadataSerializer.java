/*
 * Writes Metadata by copying its entries into a new list and encoding a MetadataSurrogate built
 * from that list and the start time. Decoding is not supported. The descriptor comes from the
 * surrogate serializer, so it matches the written shape.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.metadata.Metadata;

import app.surrogate.MetadataSurrogate;

import java.util.ArrayList;
import java.util.List;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.collections.CollectionsKt;

public final class MetadataSerializer implements KSerializer {
    public static final MetadataSerializer INSTANCE = new MetadataSerializer();
    public static final SerialDescriptor descriptor = MetadataSurrogate.Companion.serializer().getDescriptor();

    private MetadataSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // This always throws, so Metadata can only be written.
        throw new NotImplementedError("Deserializing Metadata not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Metadata value = (Metadata) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        List list = value.entries;
        int size = list.size();
        // The list is sized to the entry count up front, so the copy loop does not resize it.
        ArrayList arrayList = new ArrayList(size);
        int i = 0;
        while (i < size) {
            Intrinsics.checkNotNullParameter(list, "<this>");
            // The bounds check against getLastIndex, which is size - 1, gives null for an
            // out-of-range index. Example: with 3 entries, i runs 0, 1, 2 and every lookup is in
            // range.
            Metadata.Entry entry = (Metadata.Entry) ((i >= 0 && i <= CollectionsKt.getLastIndex(list)) ? list.get(i) : null);
            // A null entry throws here instead of being written. An empty entries list skips the
            // loop and encodes an empty list.
            Intrinsics.checkNotNull(entry);
            arrayList.add(entry);
            i++;
        }
        encoder.encodeSerializableValue(MetadataSurrogate.Companion.serializer(), new MetadataSurrogate(arrayList, value.startTime));
    }
}

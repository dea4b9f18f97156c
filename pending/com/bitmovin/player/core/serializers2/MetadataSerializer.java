package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.metadata.Metadata;
import com.google.android.gms.internal.pal.m8_2;

import app.surrogate.MetadataSurrogate;

import java.util.ArrayList;
import java.util.List;

/**
 * Encode-only serializer that writes Metadata as a MetadataSurrogate.
 */
public final class MetadataSerializer implements tl.c {
    public static final MetadataSerializer INSTANCE = new MetadataSerializer();
    public static final ul.g_2 descriptor = MetadataSurrogate.Companion.serializer().getDescriptor();

    private MetadataSerializer() {
    }

    @Override
    public Object b(vl.c decoder) {
        // Decoding always throws; Metadata can only be encoded.
        throw com.horcrux.svg.g1_2.i(decoder, "decoder", "Deserializing Metadata not implemented");
    }

    @Override
    public ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void a(vl.d_2 encoder, Object obj) {
        Metadata value = (Metadata) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        List list = value.a;
        int size = list.size();
        // Presized to the source list so the copy does not resize while filling.
        ArrayList arrayList = new ArrayList(size);
        int i = 0;
        while (i < size) {
            yh.a_2.q(list, "<this>");
            // The bounds check yields null for an out-of-range index, which the following check
            // rejects; the loop bound keeps i within range.
            Metadata.Entry entry = (Metadata.Entry) ((i >= 0 && i <= m8_2.D(list)) ? list.get(i) : null);
            // Fails if the list holds a null entry, so the surrogate never receives nulls.
            yh.a_2.n(entry);
            arrayList.add(entry);
            i++;
        }
        encoder.k(MetadataSurrogate.Companion.serializer(), new MetadataSurrogate(arrayList, value.b));
    }
}

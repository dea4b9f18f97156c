package com.bitmovin.player.core.serializers2;

import java.util.List;

import com.facebook.react.uimanager.d0_2;

import app.surrogate.MetadataSurrogate;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for MetadataSurrogate with two fields declared required: entries at index 0 and
 * startTime at index 1.
 */
public final class MetadataSurrogateSerializer implements wl.e0_2 {
    public static final MetadataSurrogateSerializer INSTANCE = new MetadataSurrogateSerializer();
    public static final wl.f1_2 descriptor;

    static {
        wl.f1_2 pluginDescriptor = new wl.f1_2("com.bitmovin.player.json.serializers.MetadataSurrogate", INSTANCE, 2);
        pluginDescriptor.j("entries", false);
        pluginDescriptor.j("startTime", false);
        descriptor = pluginDescriptor;
    }

    private MetadataSurrogateSerializer() {
    }

    @Override
    public final Object b(vl.c decoder) {
        tl.c[] childSerializers;
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 descriptor = MetadataSurrogateSerializer.descriptor;
        vl.a_2 compositeDecoder = decoder.b(descriptor);
        // The entries serializer comes from MetadataSurrogate.childSerializers[0]. Decode, encode
        // and childSerializers() all use that same entry, so they stay in step.
        childSerializers = MetadataSurrogate.childSerializers;
        compositeDecoder.j();
        boolean reading = true;
        List entries = null;
        int mask = 0;
        double startTime = 0.0d;
        while (reading) {
            int index = compositeDecoder.m(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previously read entries are passed along, so a repeated key is handled by
                // that call.
                entries = (List) compositeDecoder.n(descriptor, 0, childSerializers[0], entries);
                mask |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                startTime = compositeDecoder.e(descriptor, 1);
                mask |= 2;
            }
        }
        compositeDecoder.c(descriptor);
        // The presence mask is handed to the constructor rather than checked here.
        return new MetadataSurrogate(mask, entries, startTime);
    }

    @Override
    public final tl.c[] childSerializers() {
        // The order must match the descriptor indices: the entries serializer, then the double
        // serializer for startTime.
        return new tl.c[]{MetadataSurrogate.childSerializers[0], wl.w_2.a};
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(vl.d_2 encoder, Object value) {
        MetadataSurrogate metadataSurrogate = (MetadataSurrogate) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(metadataSurrogate, "value");
        wl.f1_2 descriptor = MetadataSurrogateSerializer.descriptor;
        vl.b_2 compositeEncoder = encoder.b(descriptor);
        tl.c entriesSerializer = MetadataSurrogate.childSerializers[0];
        d0_2 encoderImpl = (d0_2) compositeEncoder;
        // Both fields are always written, since neither has a default.
        encoderImpl.B(descriptor, 0, entriesSerializer, metadataSurrogate.entries);
        encoderImpl.v(descriptor, 1, metadataSurrogate.startTime);
        compositeEncoder.c(descriptor);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}

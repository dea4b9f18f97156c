package com.bitmovin.player.core.serializers2;

import app.surrogate.DrmConfigContainer;
import app.surrogate.DrmConfigSurrogate;
import app.surrogate.HttpHeader;
import com.google.android.gms.internal.pal.m8_2;
import kotlinx.serialization.UnknownFieldException;
import tl.c;
import ul.g_2;
import vl.a_2;
import vl.b_2;
import vl.d_2;
import wl.e0_2;
import wl.f1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Encodes DrmConfigSurrogate as two optional elements, widevine (index 0) and clearkey (index 1).
 */
public final class DrmConfigSurrogateSerializer implements e0_2 {
    public static final DrmConfigSurrogateSerializer INSTANCE;

    public static final f1_2 descriptor;

    static {
        DrmConfigSurrogateSerializer drmConfigSurrogateSerializer = new DrmConfigSurrogateSerializer();
        INSTANCE = drmConfigSurrogateSerializer;
        f1_2 serialDescriptor = new f1_2("com.bitmovin.player.json.serializers.DrmConfigSurrogate", drmConfigSurrogateSerializer, 2);
        serialDescriptor.j("widevine", true);
        serialDescriptor.j("clearkey", true);
        descriptor = serialDescriptor;
    }

    private DrmConfigSurrogateSerializer() {
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        f1_2 serialDescriptor = descriptor;
        a_2 input = decoder.b(serialDescriptor);
        // Index 1 uses slot 1 of DrmConfigSurrogate.serializers; decode, encode and
        // childSerializers must all use that same slot.
        c[] serializers = DrmConfigSurrogate.serializers;
        input.j();
        boolean reading = true;
        int readMask = 0;
        DrmConfigContainer drmConfigContainer = null;
        List list = null;
        while (reading) {
            int index = input.m(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Absent elements stay null. readMask records which elements were read: bit 1 for
                // widevine and bit 2 for clearkey.
                drmConfigContainer = (DrmConfigContainer) input.l(serialDescriptor, 0, DrmConfigContainerSerializer.INSTANCE, drmConfigContainer);
                readMask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                list = (List) input.l(serialDescriptor, 1, serializers[1], list);
                readMask |= 2;
            }
        }
        input.c(serialDescriptor);
        // readMask is passed to the constructor together with the values, so readMask 0 means
        // neither element was present.
        return new DrmConfigSurrogate(readMask, drmConfigContainer, list);
    }

    @Override
    public final c[] childSerializers() {
        c[] serializers = DrmConfigSurrogate.serializers;
        return new c[]{m8_2.H(DrmConfigContainerSerializer.INSTANCE), m8_2.H(serializers[1])};
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(d_2 encoder, Object value) {
        DrmConfigSurrogate surrogate = (DrmConfigSurrogate) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(surrogate, "value");
        f1_2 serialDescriptor = descriptor;
        b_2 output = encoder.b(serialDescriptor);
        List entries = surrogate.entries;
        DrmConfigContainer widevine = surrogate.widevine;
        boolean encodeWidevine;
        if (output.g(serialDescriptor)) {
            encodeWidevine = true;
        } else {
            // without clear key entries the default container holds the license URL and headers
            DrmConfigContainer defaultWidevine = null;
            if (entries == null) {
                ArrayList headerList = null;
                Map headers = surrogate.headers;
                if (headers != null) {
                    // Each map entry becomes one HttpHeader, in the map's iteration order. A null
                    // map gives a null list, and an empty map gives an empty list.
                    headerList = new ArrayList<>(headers.size());
                    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                        headerList.add(new HttpHeader((String) entry.getKey(), (String) entry.getValue()));
                    }
                }
                defaultWidevine = new DrmConfigContainer(surrogate.licenseUrl, headerList);
            }
            // When entries is non-null, defaultWidevine stays null. widevine is left out only when
            // yh.a_2.g(widevine, defaultWidevine) is true.
            encodeWidevine = !yh.a_2.g(widevine, defaultWidevine);
        }
        if (encodeWidevine) {
            output.i(serialDescriptor, 0, DrmConfigContainerSerializer.INSTANCE, widevine);
        }
        if (output.g(serialDescriptor) || !yh.a_2.g(surrogate.clearKeys, entries)) {
            output.i(serialDescriptor, 1, DrmConfigSurrogate.serializers[1], surrogate.clearKeys);
        }
        output.c(serialDescriptor);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}

package com.bitmovin.player.core.serializers2;

import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.pal.m8_2;

import app.surrogate.UrlLinkFrameSurrogate;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for UrlLinkFrameSurrogate. All four fields are declared required, but decode passes
 * the presence mask on instead of checking it.
 */
public final class UrlLinkFrameSurrogateSerializer implements wl.e0_2 {
    public static final UrlLinkFrameSurrogateSerializer INSTANCE = new UrlLinkFrameSurrogateSerializer();
    public static final wl.f1_2 descriptor;

    static {
        wl.f1_2 pluginDescriptor = new wl.f1_2("com.bitmovin.player.json.serializers.UrlLinkFrameSurrogate", INSTANCE, 4);
        pluginDescriptor.j("description", false);
        pluginDescriptor.j("url", false);
        pluginDescriptor.j("id", false);
        pluginDescriptor.j("type", false);
        descriptor = pluginDescriptor;
    }

    private UrlLinkFrameSurrogateSerializer() {
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 descriptor = UrlLinkFrameSurrogateSerializer.descriptor;
        vl.a_2 compositeDecoder = decoder.b(descriptor);
        compositeDecoder.j();
        // Bits 1, 2, 4 and 8 mark description, url, id and type. All four present gives 15.
        int mask = 0;
        String description = null;
        String url = null;
        String id = null;
        String type = null;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.m(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Only description is read through a serializer and may be null. The other three
                // are read as plain strings.
                description = (String) compositeDecoder.l(descriptor, 0, wl.q1_2.a, description);
                mask |= 1;
            } else if (index == 1) {
                url = compositeDecoder.G(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                id = compositeDecoder.G(descriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                type = compositeDecoder.G(descriptor, 3);
                mask |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.c(descriptor);
        // No missing-field check is made here, so the constructor receives the raw mask.
        return new UrlLinkFrameSurrogate(mask, description, url, id, type);
    }

    @Override
    public final tl.c[] childSerializers() {
        tl.c nullableString = m8_2.H(wl.q1_2.a);
        wl.q1_2 stringSerializer = wl.q1_2.a;
        // Entries follow descriptor indices 0..3, and only the first differs from the plain string
        // serializer.
        return new tl.c[]{nullableString, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(vl.d_2 encoder, Object value) {
        UrlLinkFrameSurrogate urlLinkFrameSurrogate = (UrlLinkFrameSurrogate) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(urlLinkFrameSurrogate, "value");
        wl.f1_2 descriptor = UrlLinkFrameSurrogateSerializer.descriptor;
        vl.b_2 compositeEncoder = encoder.b(descriptor);
        UrlLinkFrameSurrogateCompanion companion = UrlLinkFrameSurrogate.Companion;
        // description is always written, even when null, unlike the optional fields in the other
        // surrogates here.
        compositeEncoder.i(descriptor, 0, wl.q1_2.a, urlLinkFrameSurrogate.description);
        d0_2 encoderImpl = (d0_2) compositeEncoder;
        encoderImpl.C(descriptor, 1, urlLinkFrameSurrogate.url);
        encoderImpl.C(descriptor, 2, urlLinkFrameSurrogate.id);
        encoderImpl.C(descriptor, 3, urlLinkFrameSurrogate.type);
        compositeEncoder.c(descriptor);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}

package com.bitmovin.player.core.serializers2;

import android.graphics.Bitmap;

import com.bitmovin.player.media.subtitle.vtt.VttProperties;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.pal.m8_2;

import app.surrogate.CueEventSurrogate;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for CueEventSurrogate. start, end and vtt are declared required, while text, html and
 * image are optional.
 */
public final class CueEventSurrogateSerializer implements wl.e0_2 {
    public static final CueEventSurrogateSerializer INSTANCE = new CueEventSurrogateSerializer();
    public static final wl.f1_2 descriptor;

    static {
        wl.f1_2 pluginDescriptor = new wl.f1_2("com.bitmovin.player.json.serializers.CueEventSurrogate", INSTANCE, 6);
        pluginDescriptor.j("start", false);
        pluginDescriptor.j("end", false);
        pluginDescriptor.j("text", true);
        pluginDescriptor.j("html", true);
        pluginDescriptor.j("image", true);
        pluginDescriptor.j("vtt", false);
        descriptor = pluginDescriptor;
    }

    private CueEventSurrogateSerializer() {
    }

    @Override
    public final Object b(vl.c decoder) {
        tl.c[] childSerializers;
        yh.a_2.q(decoder, "decoder");
        wl.f1_2 descriptor = CueEventSurrogateSerializer.descriptor;
        vl.a_2 compositeDecoder = decoder.b(descriptor);
        // The image and vtt serializers come from CueEventSurrogate.childSerializers at indices 4
        // and 5. Encode and childSerializers() use the same entries.
        childSerializers = CueEventSurrogate.childSerializers;
        compositeDecoder.j();
        String text = null;
        String html = null;
        double start = 0.0d;
        double end = 0.0d;
        VttProperties vttProperties = null;
        boolean reading = true;
        Bitmap bitmap = null;
        // Bits 1 to 32 mark fields 0 to 5. Example: start, end and vtt only gives 1 | 2 | 32 = 35.
        int mask = 0;
        while (reading) {
            int index = compositeDecoder.m(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                start = compositeDecoder.e(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                end = compositeDecoder.e(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                text = (String) compositeDecoder.l(descriptor, 2, wl.q1_2.a, text);
                mask |= 4;
            } else if (index == 3) {
                html = (String) compositeDecoder.l(descriptor, 3, wl.q1_2.a, html);
                mask |= 8;
            } else if (index == 4) {
                bitmap = (Bitmap) compositeDecoder.l(descriptor, 4, childSerializers[4], bitmap);
                mask |= 16;
            } else if (index != 5) {
                throw new UnknownFieldException(index);
            } else {
                vttProperties = (VttProperties) compositeDecoder.n(descriptor, 5, childSerializers[5], vttProperties);
                mask |= 32;
            }
        }
        compositeDecoder.c(descriptor);
        // No missing-field check is made here, so the constructor receives the raw mask.
        return new CueEventSurrogate(mask, start, end, text, html, bitmap, vttProperties);
    }

    @Override
    public final tl.c[] childSerializers() {
        tl.c[] childSerializers;
        childSerializers = CueEventSurrogate.childSerializers;
        wl.w_2 doubleSerializer = wl.w_2.a;
        wl.q1_2 stringSerializer = wl.q1_2.a;
        // The order must match descriptor indices 0..5. The image serializer is wrapped the same
        // way as text and html.
        return new tl.c[]{doubleSerializer, doubleSerializer, m8_2.H(stringSerializer), m8_2.H(stringSerializer), m8_2.H(childSerializers[4]), childSerializers[5]};
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(vl.d_2 encoder, Object value) {
        CueEventSurrogate cueEventSurrogate = (CueEventSurrogate) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(cueEventSurrogate, "value");
        wl.f1_2 descriptor = CueEventSurrogateSerializer.descriptor;
        vl.b_2 compositeEncoder = encoder.b(descriptor);
        d0_2 encoderImpl = (d0_2) compositeEncoder;
        encoderImpl.v(descriptor, 0, cueEventSurrogate.start);
        encoderImpl.v(descriptor, 1, cueEventSurrogate.end);
        // text, html and image are skipped when null, so their mask bits stay unset on decode.
        String text = cueEventSurrogate.text;
        if (text != null) {
            encoderImpl.i(descriptor, 2, wl.q1_2.a, text);
        }
        String html = cueEventSurrogate.html;
        if (html != null) {
            encoderImpl.i(descriptor, 3, wl.q1_2.a, html);
        }
        tl.c[] childSerializers = CueEventSurrogate.childSerializers;
        Bitmap bitmap = cueEventSurrogate.image;
        if (bitmap != null) {
            encoderImpl.i(descriptor, 4, childSerializers[4], bitmap);
        }
        // vtt is always written because it is declared required.
        encoderImpl.B(descriptor, 5, childSerializers[5], cueEventSurrogate.vtt);
        compositeEncoder.c(descriptor);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}

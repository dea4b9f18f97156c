package com.bitmovin.player.core.serializers2;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import ul.e_2;

public final class BitmapSerializer implements tl.c {
    public static final BitmapSerializer INSTANCE = new BitmapSerializer();
    /**
     * Declared as a primitive string descriptor because the bitmap is written as a single text
     * value.
     */
    public static final wl.j1 descriptor = rh.g_2.d("bitmap", e_2.i);

    private BitmapSerializer() {
    }

    @Override // tl.c
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override // tl.c
    public final Object b(vl.c decoder) {
        // This type is write-only; any attempt to read a Bitmap back fails.
        throw com.horcrux.svg.g1_2.i(decoder, "decoder", "Deserializing Bitmap not implemented");
    }

    @Override // tl.c
    public final void a(vl.d_2 encoder, Object obj) {
        Bitmap value = (Bitmap) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        value.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // Produces a PNG data URI, compressed at quality 100, with Base64 using default flags, so
        // line breaks may appear in the output.
        encoder.r("data:image/png;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0));
    }
}

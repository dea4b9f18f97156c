package com.bitmovin.player.core.serializers2;

import android.net.Uri;

import ul.e_2;

/**
 * Encodes a Uri as a plain string and decodes it back with Uri.parse.
 */
public final class UriSerializer implements tl.c {
    public static final UriSerializer INSTANCE = new UriSerializer();
    /**
     * A primitive descriptor, so a Uri appears as a single string value, not a structure.
     */
    public static final wl.j1 descriptor = rh.g_2.d("Uri", e_2.i);

    private UriSerializer() {
    }

    @Override
    public Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        // Uri.parse does not validate, so any string decodes without an error.
        Uri parse = Uri.parse(decoder.x());
        yh.a_2.p(parse, "parse(...)");
        return parse;
    }

    @Override
    public ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void a(vl.d_2 encoder, Object obj) {
        Uri value = (Uri) obj;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(value, "value");
        String uri = value.toString();
        yh.a_2.p(uri, "toString(...)");
        encoder.r(uri);
    }
}

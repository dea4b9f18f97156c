package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import app.surrogate.ThumbnailCueSurrogate;

public final class ThumbnailSerializer implements tl.c {
    public static final ThumbnailSerializer INSTANCE = new ThumbnailSerializer();
    public static final ul.g_2 descriptor = ThumbnailCueSurrogate.Companion.serializer().getDescriptor();

    private ThumbnailSerializer() {
    }

    @Override
    public final ul.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(vl.d_2 encoder, Object value) {
        Thumbnail thumbnail = (Thumbnail) value;
        yh.a_2.q(encoder, "encoder");
        yh.a_2.q(thumbnail, "value");
        // The surrogate takes uri and text before the sprite position and size.
        ThumbnailCueSurrogate surrogate = new ThumbnailCueSurrogate(thumbnail.start, thumbnail.end, thumbnail.uri, thumbnail.text, thumbnail.x, thumbnail.y, thumbnail.width, thumbnail.height);
        encoder.k(ThumbnailCueSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final Object b(vl.c decoder) {
        yh.a_2.q(decoder, "decoder");
        ThumbnailCueSurrogate surrogate = (ThumbnailCueSurrogate) decoder.B(ThumbnailCueSurrogate.Companion.serializer());
        // Thumbnail takes the sprite position and size before uri and text. Keep each call matched
        // to its own constructor's order.
        return new Thumbnail(surrogate.start, surrogate.end, surrogate.spriteX, surrogate.spriteY, surrogate.spriteWidth, surrogate.spriteHeight, surrogate.uri, surrogate.text);
    }
}

/*
 * Converts Thumbnail to and from a ThumbnailCueSurrogate and delegates the encoding to the
 * surrogate's serializer, whose descriptor this serializer also reports. The two constructors list
 * their fields in different orders, so each direction reorders the values explicitly.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import app.surrogate.ThumbnailCueSurrogate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThumbnailSerializer implements KSerializer {
    public static final ThumbnailSerializer INSTANCE = new ThumbnailSerializer();
    public static final SerialDescriptor descriptor = ThumbnailCueSurrogate.Companion.serializer().getDescriptor();

    private ThumbnailSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Thumbnail thumbnail = (Thumbnail) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(thumbnail, "value");
        // The surrogate takes start, end, uri and text before the x, y, width and height values,
        // which is a different order from Thumbnail.
        ThumbnailCueSurrogate surrogate = new ThumbnailCueSurrogate(thumbnail.start, thumbnail.end, thumbnail.uri, thumbnail.text, thumbnail.x, thumbnail.y, thumbnail.width, thumbnail.height);
        encoder.encodeSerializableValue(ThumbnailCueSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ThumbnailCueSurrogate surrogate = (ThumbnailCueSurrogate) decoder.decodeSerializableValue(ThumbnailCueSurrogate.Companion.serializer());
        // Thumbnail's constructor takes the sprite position and size before uri and text, so the
        // surrogate's sprite fields are placed ahead of uri and text here.
        return new Thumbnail(surrogate.start, surrogate.end, surrogate.spriteX, surrogate.spriteY, surrogate.spriteWidth, surrogate.spriteHeight, surrogate.uri, surrogate.text);
    }
}

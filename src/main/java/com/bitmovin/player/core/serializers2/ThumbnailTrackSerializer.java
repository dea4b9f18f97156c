/*
 * Maps a ThumbnailTrack to a ThumbnailTrackSurrogate for encoding and back again for decoding. The
 * surrogate's serializer handles the actual fields, and its descriptor is reused here.
 */
package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;

import app.surrogate.ThumbnailTrackSurrogate;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThumbnailTrackSerializer implements KSerializer {
    public static final ThumbnailTrackSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ThumbnailTrackSerializer thumbnailTrackSerializer = new ThumbnailTrackSerializer();
        INSTANCE = thumbnailTrackSerializer;
        descriptor = ThumbnailTrackSurrogate.Companion.serializer().getDescriptor();
    }

    private ThumbnailTrackSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ThumbnailTrack thumbnailTrack;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The surrogate serializer supplies url, id and the default flag, and any of them may
        // still be null at this point.
        ThumbnailTrackSurrogate thumbnailTrackSurrogate = (ThumbnailTrackSurrogate) decoder.decodeSerializableValue(ThumbnailTrackSurrogate.Companion.serializer());
        String id = thumbnailTrackSurrogate.id;
        String url = thumbnailTrackSurrogate.url;
        // When an id is present, the two-argument constructor keeps it; otherwise the url-only
        // constructor is used.
        if (id != null) {
            // A null url makes checkNotNull throw, so decoding input that lacks a url produces no
            // track.
            Intrinsics.checkNotNull(url);
            thumbnailTrack = new ThumbnailTrack(url, thumbnailTrackSurrogate.id);
        } else {
            Intrinsics.checkNotNull(url);
            thumbnailTrack = new ThumbnailTrack(url);
        }
        return thumbnailTrack;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ThumbnailTrack track = (ThumbnailTrack) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(track, "value");
        // url, id and isDefault are copied into the surrogate in that positional order before
        // encoding.
        encoder.encodeSerializableValue(ThumbnailTrackSurrogate.Companion.serializer(), new ThumbnailTrackSurrogate(track.url, track.id, track.isDefault));
    }
}

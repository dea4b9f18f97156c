package com.bitmovin.player.core.serializers2;

import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;

import descriptors.Descriptor;
import encoding.Decoder;
import encoding.Encoder;
import runtime.KotlinChecks;
import serialization.Serializer;
import app.surrogate.ThumbnailTrackSurrogate;

/**
 * Converts ThumbnailTrack through ThumbnailTrackSurrogate, whose serializer does the actual
 * reading and writing. The descriptor is borrowed from that serializer so both report the same
 * shape.
 */
public final class ThumbnailTrackSerializer implements Serializer {
    public static final ThumbnailTrackSerializer INSTANCE;
    public static final Descriptor descriptor;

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
        KotlinChecks.checkParameterNotNull(decoder, "decoder");
        ThumbnailTrackSurrogate thumbnailTrackSurrogate = (ThumbnailTrackSurrogate) decoder.decodeSerializableValue(ThumbnailTrackSurrogate.Companion.serializer());
        String id = thumbnailTrackSurrogate.id;
        String url = thumbnailTrackSurrogate.url;
        // A null id selects the constructor without an id. In both branches url must be non-null,
        // or checkNotNull fails.
        if (id != null) {
            KotlinChecks.checkNotNull(url);
            thumbnailTrack = new ThumbnailTrack(url, thumbnailTrackSurrogate.id);
        } else {
            KotlinChecks.checkNotNull(url);
            thumbnailTrack = new ThumbnailTrack(url);
        }
        return thumbnailTrack;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Track track = (ThumbnailTrack) obj;
        KotlinChecks.checkParameterNotNull(encoder, "encoder");
        KotlinChecks.checkParameterNotNull(track, "value");
        // url, id and isDefault are copied from the track into the surrogate before encoding.
        encoder.encodeSerializableValue(ThumbnailTrackSurrogate.Companion.serializer(), new ThumbnailTrackSurrogate(track.url, track.id, track.isDefault));
    }
}

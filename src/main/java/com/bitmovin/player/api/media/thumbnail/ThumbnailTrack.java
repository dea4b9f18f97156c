package com.bitmovin.player.api.media.thumbnail;

import com.bitmovin.player.api.media.Track;

import java.util.UUID;

/** A track of thumbnails, read from the WebVTT file at url. Without an id it gets a random one. */
public final class ThumbnailTrack extends Track {
    public final String url;
    public final boolean isDefault;

    public ThumbnailTrack(String url, String id, boolean isDefault) {
        super(id);
        this.url = url;
        this.isDefault = isDefault;
    }

    public ThumbnailTrack(String url, String id) {
        // isDefault is false unless it is given.
        this(url, id, false);
    }

    public ThumbnailTrack(String url) {
        // A fresh random UUID is made on every call, so two tracks built from the same url get
        // different ids.
        this(url, UUID.randomUUID().toString());
    }
}

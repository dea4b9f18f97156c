package com.bitmovin.player.api.media;

/**
 * A selectable media track, known by its id.
 */
public abstract class Track {
    public final String id;

    /**
     * id is stored unchecked. ThumbnailTrack generates one when no id is given.
     */
    protected Track(String id) {
        this.id = id;
    }
}

package com.bitmovin.player.api.media;

/** A quality of a media track: an AudioQuality or a VideoQuality. */
public interface Quality {
}

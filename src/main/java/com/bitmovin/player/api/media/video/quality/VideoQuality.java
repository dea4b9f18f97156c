/*
 * Describes one video quality as a value. equals and hashCode use all seven fields, from id and
 * bitrate to frame rate and resolution, so qualities built from the same data match.
 */
package com.bitmovin.player.api.media.video.quality;

import java.util.Objects;

/**
 * One quality of the video. Two qualities with the same values are equal.
 */
public final class VideoQuality implements com.bitmovin.player.api.media.Quality {
    public final String id;
    public final String label;
    public final int bitrate;
    public final String codec;
    /**
     * Compared with Float.compare rather than ==. This makes NaN equal to NaN and 0.0f unequal to
     * -0.0f.
     */
    public final float frameRate;
    public final int width;
    public final int height;

    public VideoQuality(String id, String label, int bitrate, String codec, float frameRate, int width, int height) {
        this.id = id;
        this.label = label;
        this.bitrate = bitrate;
        this.codec = codec;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VideoQuality)) {
            return false;
        }
        VideoQuality other = (VideoQuality) o;
        // instanceof on this final class rejects null and every other type.
        return Objects.equals(id, other.id) && Objects.equals(label, other.label) && bitrate == other.bitrate
                && Objects.equals(codec, other.codec) && Float.compare(frameRate, other.frameRate) == 0
                && width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields. frameRate is boxed to Float, whose hash agrees with the
        // Float.compare test in equals.
        return Objects.hash(id, label, bitrate, codec, frameRate, width, height);
    }
}

/*
 * Describes one quality of an audio track as a value. equals and hashCode use all four fields, so
 * two qualities built from the same id, label, bitrate and codec are interchangeable in lists,
 * sets and maps.
 */
package com.bitmovin.player.api.media.audio.quality;

import java.util.Objects;

/**
 * One quality of an audio track. Two qualities with the same values are equal.
 */
public final class AudioQuality implements com.bitmovin.player.api.media.Quality {
    public final String id;
    public final String label;
    public final int bitrate;
    public final String codec;

    public AudioQuality(String id, String label, int bitrate, String codec) {
        this.id = id;
        this.label = label;
        this.bitrate = bitrate;
        this.codec = codec;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AudioQuality)) {
            return false;
        }
        AudioQuality other = (AudioQuality) o;
        // bitrate is a primitive and is compared with ==. The string fields go through
        // Objects.equals, so two nulls count as equal.
        return Objects.equals(id, other.id) && Objects.equals(label, other.label) && bitrate == other.bitrate && Objects.equals(codec, other.codec);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal qualities always share a
        // hash.
        return Objects.hash(id, label, bitrate, codec);
    }
}

package com.bitmovin.player.api.media;

import java.util.Objects;

/**
 * A role descriptor of a track: the scheme it is defined in, its value and an optional id.
 */
public final class MediaTrackRole {
    public final String schemeIdUri;
    public final String value;
    public final String id;

    public MediaTrackRole(String schemeIdUri, String value, String id) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof MediaTrackRole)) {
            return false;
        }
        MediaTrackRole other = (MediaTrackRole) o;
        // Objects.equals treats two nulls as equal, so a role with no id matches another role with
        // no id.
        return Objects.equals(schemeIdUri, other.schemeIdUri) && Objects.equals(value, other.value) && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal roles hash alike.
        return Objects.hash(schemeIdUri, value, id);
    }
}

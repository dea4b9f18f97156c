/*
 * Describes an audio track as a value. equals and hashCode compare all six fields, including the
 * id inherited from Track, so tracks built from the same data match and can be used as hash keys
 * or found in lists.
 */
package com.bitmovin.player.api.media.audio;

import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.Track;

import java.util.List;
import java.util.Objects;

/**
 * An audio track of a source. Two tracks with the same values are equal.
 */
public final class AudioTrack extends Track {
    public final String url;
    public final String label;
    public final boolean isDefault;
    public final String language;
    /**
     * Compared with List.equals, so the order of roles matters and each MediaTrackRole is compared
     * by its own field equality.
     */
    public final List<MediaTrackRole> roles;

    public AudioTrack(String url, String label, String id, boolean isDefault, String language, List<MediaTrackRole> roles) {
        super(id);
        this.url = url;
        this.label = label;
        this.isDefault = isDefault;
        this.language = language;
        this.roles = roles;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof rejects null and any other type. Since the class is final, no subclass can
        // make equals asymmetric.
        if (!(o instanceof AudioTrack)) {
            return false;
        }
        AudioTrack other = (AudioTrack) o;
        return Objects.equals(url, other.url) && Objects.equals(label, other.label) && Objects.equals(id, other.id)
                && isDefault == other.isDefault && Objects.equals(language, other.language) && Objects.equals(roles, other.roles);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal tracks always hash alike. Null
        // fields are accepted.
        return Objects.hash(url, label, id, isDefault, language, roles);
    }
}

package com.bitmovin.player.api.media.subtitle;

import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.Track;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A subtitle track of a source. Two tracks with the same values are equal.
 */
public final class SubtitleTrack extends Track {
    public final String language;
    public final String mimeType;
    public final String url;
    public final String label;
    public final List<MediaTrackRole> roles;
    public final boolean isForced;
    public final boolean isDefault;
    /** The engine's own part of a track it renders itself (a subtitle n_2), else null; not part of the track's value. */
    public Object y0;

    /**
     * roles is kept by reference and counts toward equality.
     */
    public SubtitleTrack(String language, String mimeType, String url, String label, String id, List<MediaTrackRole> roles, boolean isForced, boolean isDefault) {
        super(id);
        this.language = language;
        this.mimeType = mimeType;
        this.url = url;
        this.label = label;
        this.roles = roles;
        this.isForced = isForced;
        this.isDefault = isDefault;
    }

    /** A track known by its id and label alone, as a cast receiver reports it. */
    public SubtitleTrack(String id, String label, boolean isDefault, String language) {
        // mimeType and url are filled with null, so such a track is never sidecar. Roles are empty
        // and the track is not forced.
        this(language, null, null, label, id, Collections.emptyList(), false, isDefault);
    }

    /** The track's id. */
    public String getIdentifier() {
        return id;
    }

    /** A side-loaded track: one with a file of its own, not one of the manifest's. */
    public boolean isSidecar() {
        // Any non-null url counts here, even one that cannot be loaded.
        return url != null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SubtitleTrack)) {
            return false;
        }
        SubtitleTrack other = (SubtitleTrack) o;
        // y0 is left out, so tracks that differ only in y0 are equal.
        return Objects.equals(language, other.language) && Objects.equals(mimeType, other.mimeType) && Objects.equals(url, other.url)
                && Objects.equals(label, other.label) && Objects.equals(id, other.id) && Objects.equals(roles, other.roles)
                && isForced == other.isForced && isDefault == other.isDefault;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, with y0 likewise excluded.
        return Objects.hash(language, mimeType, url, label, id, roles, isForced, isDefault);
    }
}

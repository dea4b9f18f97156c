package com.bitmovin.player.api.source;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.vr.VrConfig;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * What to play: the address of the stream, its type and how its tracks are labelled.
 */
public class SourceConfig {
    public final String url;
    public final SourceType type;
    public final LabelingConfig labelingConfig;
    public final String title;
    public final String description;
    /** The poster shown before playback, and whether it stays up once playback has started. */
    public final String posterSource;
    public final boolean isPosterPersistent;
    public final List<SubtitleTrack> subtitleTracks;
    public final ThumbnailTrack thumbnailTrack;
    public final DrmConfig drmConfig;
    public final VrConfig vrConfig;
    /** Codecs preferred for this source; empty leaves the player's priority. */
    public final List<String> videoCodecPriority;
    public final List<String> audioCodecPriority;
    public final SourceOptions options;
    /** The app's own key/value data about the source, null when none. */
    public final Map<String, String> metadata;

    public SourceConfig(String url, SourceType type) {
        // Each config gets a fresh LabelingConfig, so two configs never share one.
        this(url, type, new LabelingConfig());
    }

    public SourceConfig(String url, SourceType type, LabelingConfig labelingConfig) {
        // Defaults: no title, description, poster, thumbnail, DRM or metadata, and a
        // non-persistent poster. Subtitle and codec lists are empty, so the player's own codec
        // order applies. A fresh VrConfig means flat video. Both start options are null.
        this(url, type, null, null, null, false, CollectionsKt.emptyList(), null, null, labelingConfig, new VrConfig(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), new SourceOptions(null, null), null);
    }

    /**
     * Nothing is checked here, so nulls pass straight into the fields.
     */
    public SourceConfig(String url, SourceType type, String title, String description, String posterSource, boolean isPosterPersistent, List<SubtitleTrack> subtitleTracks, ThumbnailTrack thumbnailTrack, DrmConfig drmConfig, LabelingConfig labelingConfig, VrConfig vrConfig, List<String> videoCodecPriority, List<String> audioCodecPriority, SourceOptions options, Map<String, String> metadata) {
        this.url = url;
        this.type = type;
        this.labelingConfig = labelingConfig;
        this.title = title;
        this.description = description;
        this.posterSource = posterSource;
        this.isPosterPersistent = isPosterPersistent;
        this.subtitleTracks = subtitleTracks;
        this.thumbnailTrack = thumbnailTrack;
        this.drmConfig = drmConfig;
        this.vrConfig = vrConfig;
        this.videoCodecPriority = videoCodecPriority;
        this.audioCodecPriority = audioCodecPriority;
        this.options = options;
        this.metadata = metadata;
    }

    /**
     * A config for the url, its type read from the file extension (.mpd, .m3u8, .ism/Manifest,
     * .mp4/.webm/.mkv/.mp3/.m4a); any other url throws IllegalArgumentException.
     */
    public static SourceConfig fromUrl(String url) {
        // Only the path is matched. A query such as "?token=x" after ".mpd" still counts as DASH.
        String path = android.net.Uri.parse(url).getPath();
        // Locale.ROOT keeps the lower-casing the same in every locale, so ".MPD" matches ".mpd". A
        // null path matches no extension and ends in the exception.
        String name = path == null ? "" : path.toLowerCase(java.util.Locale.ROOT);
        if (name.endsWith(".mpd")) {
            return new SourceConfig(url, SourceType.Dash);
        } else if (name.endsWith(".m3u8")) {
            return new SourceConfig(url, SourceType.Hls);
        } else if (name.endsWith(".ism") || name.endsWith("/manifest")) {
            return new SourceConfig(url, SourceType.Smooth);
        } else if (name.matches(".*\\.(mp4|webm|mkv|mp3|m4a)")) {
            return new SourceConfig(url, SourceType.Progressive);
        }
        // Only reached when no branch above returned.
        throw new IllegalArgumentException("Cannot tell the source type of " + url);
    }
}

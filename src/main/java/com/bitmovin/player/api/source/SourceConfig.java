package com.bitmovin.player.api.source;

import com.bitmovin.player.api.media.LabelingConfig;

/**
 * What to play: the address of the stream, its type and how its tracks are labelled.
 */
public class SourceConfig {
    public final String url;
    public final SourceType type;
    public final LabelingConfig labelingConfig;

    public SourceConfig(String url, SourceType type) {
        this(url, type, new LabelingConfig());
    }

    public SourceConfig(String url, SourceType type, LabelingConfig labelingConfig) {
        this.url = url;
        this.type = type;
        this.labelingConfig = labelingConfig;
    }

    /**
     * A config for the url, its type read from the file extension (.mpd, .m3u8, .ism/Manifest,
     * .mp4/.webm/.mkv/.mp3/.m4a); any other url throws IllegalArgumentException.
     */
    public static SourceConfig fromUrl(String url) {
        String path = android.net.Uri.parse(url).getPath();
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
        throw new IllegalArgumentException("Cannot tell the source type of " + url);
    }
}

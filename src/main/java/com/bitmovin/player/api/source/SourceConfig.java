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
}

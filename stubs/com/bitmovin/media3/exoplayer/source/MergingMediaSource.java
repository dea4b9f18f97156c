// Stand-in for the media engine's MergingMediaSource (the engine fork is outside code): media sources played together, the first one's item leading.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.MediaItem;

import java.util.Arrays;
import java.util.List;

public final class MergingMediaSource implements MediaSource {
    private final List<MediaSource> mediaSources;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = Arrays.asList(mediaSources);
    }

    public List<MediaSource> getMediaSources() {
        return mediaSources;
    }

    @Override
    public MediaItem getMediaItem() {
        // With no sources this throws, while the engine returns a placeholder item.
        return mediaSources.get(0).getMediaItem();
    }
}

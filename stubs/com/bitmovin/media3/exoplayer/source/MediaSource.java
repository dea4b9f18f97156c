// Stand-in for the media engine's MediaSource (the engine fork is outside code): a playable item, nothing is loaded.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();

    final class MediaPeriodId extends com.bitmovin.media3.common.MediaPeriodId {
        public MediaPeriodId(Object periodUid) {
            super(periodUid);
        }
    }
}

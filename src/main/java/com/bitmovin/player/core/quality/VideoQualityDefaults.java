/*
 * Exposes the same AUTO_QUALITY instance as the interface's constant, not a copy.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

public final class VideoQualityDefaults {
    public static final VideoQuality AUTO_QUALITY = VideoQualityConstants.AUTO_QUALITY;
}

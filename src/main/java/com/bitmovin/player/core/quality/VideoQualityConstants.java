/*
 * Declares a disposable source of the current VideoQuality. AUTO_QUALITY uses "auto" as both id
 * and label, -1 for every numeric field and a null codec.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.internal.Disposable;

public interface VideoQualityConstants extends Disposable {
    VideoQuality AUTO_QUALITY =
        new VideoQuality("auto", "auto", -1, null, -1.0f, -1, -1);

    VideoQuality getQuality();

    final class Constants {
        public static final int value;

        static {
            value = 0;
            new Constants();
        }

        private Constants() {}
    }
}

/*
 * Turns a media3 Format into a VideoQuality. It first builds a raw quality with a generated label,
 * then asks QualityLabeling for the final label, and returns a copy of the raw quality with only
 * the label replaced.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.labeling.QualityLabeling;

import java.util.UUID;

public final class FormatMapper {

    public static final VideoQuality toVideoQuality(Format $this$toVideoQuality, SourceConfig sourceConfig) {
        String uuidStr;
        String id = $this$toVideoQuality.id;
        // A null id is replaced by a random UUID, so two calls on the same id-less Format give
        // different ids.
        if (id == null) {
            uuidStr = UUID.randomUUID().toString();
        } else {
            uuidStr = id;
        }
        int width = $this$toVideoQuality.width;
        int height = $this$toVideoQuality.height;
        int bitrate = $this$toVideoQuality.bitrate;
        float frameRate = $this$toVideoQuality.frameRate;

        // Example: 1280 by 720 at 2500999 bps gives "1280x720, 2500kbps" because the division
        // truncates; a bitrate of -1 gives "0kbps".
        VideoQuality rawQuality = new VideoQuality(
            uuidStr, width + "x" + height + ", " + (bitrate / 1000) + "kbps",
            bitrate, $this$toVideoQuality.codecs,
            frameRate, width, height);

        String label = QualityLabeling.createLabel(sourceConfig, rawQuality);

        return new VideoQuality(
            rawQuality.id, label, rawQuality.bitrate, rawQuality.codec,
            rawQuality.frameRate, rawQuality.width, rawQuality.height);
    }
}

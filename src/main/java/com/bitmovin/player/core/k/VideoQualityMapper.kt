/*
 * Ignores the current video quality and returns the UpdateVideoQuality action's value; any other
 * action throws ClassCastException.
 */
package com.bitmovin.player.core.k

import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlin.jvm.internal.Lambda

public class VideoQualityMapper(val action: SourceAction) : Lambda<Any?>(1), (VideoQuality?) -> Any? {

    override fun invoke(quality: VideoQuality?): Any? {
        return (action as SourceAction.UpdateVideoQuality).value
    }
}

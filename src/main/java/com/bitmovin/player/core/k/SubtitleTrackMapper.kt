/*
 * Ignores the current subtitle track and returns the UpdateSubtitleTrack action's value; any other
 * action throws ClassCastException.
 */
package com.bitmovin.player.core.k

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlin.jvm.internal.Lambda

public class SubtitleTrackMapper(val action: SourceAction) : Lambda<Any?>(1), (SubtitleTrack?) -> Any? {

    override fun invoke(track: SubtitleTrack?): Any? {
        return (action as SourceAction.UpdateSubtitleTrack).value
    }
}

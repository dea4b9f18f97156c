/*
 * Ignores the current playback info and returns the UpdatePlaybackInfo action's value; other
 * actions throw ClassCastException.
 */
package com.bitmovin.player.core.k

import com.bitmovin.player.core.m.PlaybackInfo
import kotlin.jvm.internal.Lambda

class TrackMapper(val action: PlayerAction) : Lambda<Any?>(1), (PlaybackInfo?) -> Any? {

    override fun invoke(info: PlaybackInfo?): Any? {
        return (action as PlayerAction.UpdatePlaybackInfo).value
    }
}

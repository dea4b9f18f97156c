/*
 * Ignores the current playback status and returns the UpdatePlaybackStatus action's value; any
 * other action throws ClassCastException.
 */
package com.bitmovin.player.core.k

import com.bitmovin.player.core.m.PlaybackStatus
import kotlin.jvm.internal.Lambda

public class PlaybackStateMapper(val action: PlayerAction) : Lambda<Any?>(1), (PlaybackStatus) -> Any? {

    override fun invoke(status: PlaybackStatus): Any? {
        return (action as PlayerAction.UpdatePlaybackStatus).value
    }
}

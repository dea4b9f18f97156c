/*
 * Ignores the current playback error and returns the UpdatePlaybackError action's value; other
 * actions throw ClassCastException.
 */
package com.bitmovin.player.core.k

import com.bitmovin.player.core.m.PlaybackError
import kotlin.jvm.internal.Lambda

class ErrorMapper(val action: PlayerAction) : Lambda<Any?>(1), (PlaybackError) -> Any? {

    override fun invoke(error: PlaybackError): Any? {
        return (action as PlayerAction.UpdatePlaybackError).value
    }
}

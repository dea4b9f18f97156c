package com.bitmovin.player.core.timing

import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.source.PlaybackController

/** Seeks within a playlist's source; tunneling lets the engine keep its decoders across the seek. */
internal interface SeekService {
    /**
     * tunneling applies to this seek only. The caller chooses it on each call.
     */
    fun seek(source: InternalSource, position: Double, tunneling: Boolean)
}

/** Follows the time of a playlist's playback; a playback controller registers with it when it is handed out. */
internal interface TimeService {
    fun register(playbackController: PlaybackController)
}

package com.bitmovin.player.core.m

/** A source's playback status, under the name the live and cast handlers read. */
typealias a_2 = PlaybackStatus

/** The status checks under their short names. */
object b_2 {
    /** Playback is running (isPlaying). */
    @JvmStatic
    fun a(status: PlaybackStatus): Boolean = isPlaying(status)
}

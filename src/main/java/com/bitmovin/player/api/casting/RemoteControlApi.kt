package com.bitmovin.player.api.casting

/** Casting the player's content to a remote device (a Cast receiver). */
interface RemoteControlApi {
    /** A cast device is available. */
    val isCastAvailable: Boolean

    /** The content plays on a cast device. */
    val isCasting: Boolean

    /** Starts casting the loaded content. */
    fun castVideo()

    /** Stops casting; playback goes on locally. */
    fun castStop()
}

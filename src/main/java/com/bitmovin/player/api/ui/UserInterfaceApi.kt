package com.bitmovin.player.api.ui

/** What the UI may ask of the view that shows the player: fullscreen and picture-in-picture. */
interface UserInterfaceApi {
    val isFullscreen: Boolean

    fun enterFullscreen()

    fun exitFullscreen()

    val isPictureInPictureAvailable: Boolean

    val isPictureInPicture: Boolean

    /**
     * Callers can read isPictureInPictureAvailable first. What a call does when it is false is
     * left to each implementation.
     */
    fun enterPictureInPicture()

    fun exitPictureInPicture()
}

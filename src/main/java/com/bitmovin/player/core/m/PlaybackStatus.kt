package com.bitmovin.player.core.m

/** What playback is doing. */
enum class PlaybackStatus {
    /**
     * Where both state objects start, and what unload returns to.
     */
    Idle,
    Playing,
    Paused,
    /**
     * Still counts as playing in isPlaying.
     */
    Stalled,
    Finished,
}

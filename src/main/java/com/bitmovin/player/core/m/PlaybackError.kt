package com.bitmovin.player.core.m

/** The error that stopped playback. */
data class PlaybackError(val code: Int, val message: String?)

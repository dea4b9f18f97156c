package com.bitmovin.player.core.m

/** Playback is running: playing, or stalled while playing. */
fun isPlaying(status: PlaybackStatus): Boolean = status == PlaybackStatus.Playing || status == PlaybackStatus.Stalled

package com.bitmovin.player.core.state

import com.bitmovin.player.core.m.PlaybackStatus

/** Playback is under way: playing, or stalled while playing. */
val PlaybackStatus.isActiveState: Boolean
    get() = this == PlaybackStatus.Playing || this == PlaybackStatus.Stalled

package com.bitmovin.player.core.timing

import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.live.LiveConfig

/** The config's parts under the names the live edge reads. */
internal val PlayerConfig.playbackConfig: PlaybackConfig get() = playback
/**
 * These getters re-read the config on every access, so nothing is cached here.
 */
internal val PlayerConfig.liveConfig: LiveConfig get() = live
internal val PlaybackConfig.isTimeShiftEnabled: Boolean get() = timeShift

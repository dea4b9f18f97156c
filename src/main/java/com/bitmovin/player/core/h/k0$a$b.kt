package com.bitmovin.player.core.h

import com.bitmovin.player.core.m.PlaybackStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/** The player's statuses while it plays (a flow over the status). */
class `k0$a$b`(statuses: Flow<PlaybackStatus>) : Flow<PlaybackStatus> by statuses.filter({ it == PlaybackStatus.Playing })

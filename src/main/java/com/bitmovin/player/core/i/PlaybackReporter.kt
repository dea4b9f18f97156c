package com.bitmovin.player.core.i

import com.bitmovin.player.base.internal.Disposable
import kotlinx.serialization.Serializable

/** Reports the player's use once per playback session. */
interface PlaybackReporter : Disposable

/** The usage report; timestamp is set when a report kept after a failed send is sent again. */
@Serializable
data class AnalyticsData(
    val version: String,
    val domain: String,
    val key: String,
    val timestamp: Long?,
    val appId: String,
    val sdkName: String,
    val isRetry: Boolean,
)

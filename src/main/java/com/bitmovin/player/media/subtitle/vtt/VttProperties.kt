package com.bitmovin.player.media.subtitle.vtt

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The WebVTT settings of a cue: line and position ("auto" when the cue sets none) and size in
 * percent. line and position are looked up in the module (VttLineSerializer, VttPositionSerializer).
 */
@Serializable
data class VttProperties(
    @Contextual val line: VttLine,
    @Contextual val position: VttPosition,
    val size: Double,
)

package com.bitmovin.player.media.subtitle.vtt

import kotlinx.serialization.Serializable

/** The position setting of a WebVTT cue: a percentage of the viewport, or auto. */
@Serializable
sealed class VttPosition {
    @Serializable
    data class PositionValue(@JvmField val value: Double) : VttPosition()

    /**
     * Auto is an object, so every auto position is one shared instance and all of them compare
     * equal.
     */
    @Serializable
    object Auto : VttPosition()
}

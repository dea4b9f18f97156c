package com.bitmovin.player.media.subtitle.vtt

import kotlinx.serialization.Serializable

/** The line setting of a WebVTT cue: a line number or percentage, or auto. */
@Serializable
sealed class VttLine {
    @Serializable
    data class LineValue(@JvmField val value: Double) : VttLine()

    /**
     * Auto is an object, so every auto line is one shared instance and all of them compare equal.
     */
    @Serializable
    object Auto : VttLine()
}

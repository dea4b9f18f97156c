package com.bitmovin.player.api.vr

import kotlinx.serialization.Serializable

/**
 * 360° playback: the kind of content, stereo output, the start angle (yaw, degrees), how often and
 * from which change (degrees) viewing direction events are sent, and the window the view may move in.
 */
data class VrConfig @JvmOverloads constructor(
    @JvmField val contentType: VrContentType? = VrContentType.None,
    @JvmField val stereo: Boolean = false,
    @JvmField val startPosition: Double = 0.0,
    @JvmField val viewingDirectionChangeEventInterval: Double = 0.25,
    @JvmField val viewingDirectionChangeThreshold: Double = 5.0,
    @JvmField val viewingWindow: VrViewingWindowConfig = VrViewingWindowConfig(),
)

/** How 360° content is laid out in the video; None plays it as a flat video. */
@Serializable
enum class VrContentType { None, Single, TopAndBottom, SideBySide }

/** The angles (degrees) the view may turn to. */
data class VrViewingWindowConfig @JvmOverloads constructor(
    @JvmField val maxPitch: Double = 90.0,
    @JvmField val maxYaw: Double = 360.0,
    @JvmField val minPitch: Double = -90.0,
    @JvmField val minYaw: Double = 0.0,
)

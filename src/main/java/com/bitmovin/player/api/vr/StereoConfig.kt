package com.bitmovin.player.api.vr

import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection

/**
 * How 360° content is shown: where the viewer looks, stereo output, the gyroscope, and how often
 * and from which change (degrees) viewing direction events are sent.
 */
class StereoConfig {
    var viewingDirection: ViewingDirection? = null
    var isGyroscopeEnabled = false
    var isStereo = false
    /**
     * Each read builds a VrConfig only for its default, so these start at 0.25 and 5.0.
     */
    var viewingDirectionChangeEventInterval = VrConfig().viewingDirectionChangeEventInterval
    var viewingDirectionChangeThreshold = VrConfig().viewingDirectionChangeThreshold

    /** Turns the viewing direction by the vector; with none yet, from straight ahead. */
    fun moveViewingDirection(direction: Vector3) {
        // With no direction yet, the move starts from 0, 0, 0.
        val from = viewingDirection ?: ViewingDirection(0.0, 0.0, 0.0)
        // Angles are added without wrapping. For example, (0,0,0) plus (1,2,3) gives pitch 1, roll
        // 2, yaw 3, and yaw 350 plus 20 gives 370.
        viewingDirection = ViewingDirection(from.pitch + direction.x, from.roll + direction.y, from.yaw + direction.z)
    }
}

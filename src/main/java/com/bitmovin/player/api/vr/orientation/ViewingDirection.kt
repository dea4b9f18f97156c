package com.bitmovin.player.api.vr.orientation

/** Where the viewer of 360° content looks, in degrees. */
data class ViewingDirection(@JvmField val pitch: Double, @JvmField val roll: Double, @JvmField val yaw: Double)

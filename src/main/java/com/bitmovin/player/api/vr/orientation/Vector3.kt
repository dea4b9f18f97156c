package com.bitmovin.player.api.vr.orientation

import kotlinx.serialization.Serializable

/** A turn of the viewing direction, in degrees: x is the pitch, y the roll, z the yaw. */
@Serializable
data class Vector3(@JvmField val x: Double, @JvmField val y: Double, @JvmField val z: Double)

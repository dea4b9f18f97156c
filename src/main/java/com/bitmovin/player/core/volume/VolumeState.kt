package com.bitmovin.player.core.volume

/** The player's volume from 0 to 100 and whether it is muted. */
data class VolumeState(@JvmField val volume: Int = 100, @JvmField val muted: Boolean = false)

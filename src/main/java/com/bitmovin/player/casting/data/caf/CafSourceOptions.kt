package com.bitmovin.player.casting.data.caf

/** Whether the cast receiver sends credentials with its segment and with its manifest requests. */
class CafSourceOptions(@JvmField val withCredentials: Boolean, @JvmField val manifestWithCredentials: Boolean)

package com.bitmovin.player.core.q1

/** A state update: its kind ([a]) and value ([b]). */
class h_2(@JvmField val a: Any?, @JvmField val b: Any?)

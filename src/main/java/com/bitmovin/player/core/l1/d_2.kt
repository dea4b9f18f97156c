package com.bitmovin.player.core.l1

/** Turns a download state update's value into the state a controller keeps (no file shows a change: the value as is). */
object d_2 {
    /**
     * Identity: returns its argument unchanged, null included.
     */
    @JvmStatic
    fun a(value: Any?): Any? = value
}

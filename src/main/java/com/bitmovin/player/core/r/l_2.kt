package com.bitmovin.player.core.r

/** Where a data source reports a warning, e.g. a source's warning event. */
fun interface l_2 {
    /**
     * A fun interface, so a Kotlin lambda can serve as the sink.
     */
    fun a(message: String)
}

package com.bitmovin.player.core.l1

/** Keeps the state ([k]) the last download state update gave. */
class a_2 {
    /**
     * Null until the first update is stored.
     */
    @JvmField
    var k: Any? = null
}

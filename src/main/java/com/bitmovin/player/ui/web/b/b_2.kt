package com.bitmovin.player.ui.web.b

import com.bitmovin.player.api.event.Event

/** Hands the player's events to the web UI. */
fun interface b_2 {
    fun c(event: Event)
}

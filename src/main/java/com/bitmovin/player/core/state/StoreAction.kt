package com.bitmovin.player.core.state

import com.bitmovin.player.core.k.Action

/** Changes of the player's volume state: its volume (0 to 100) and whether it is muted. */
sealed class StoreAction : Action {
    data class SetVolume(@JvmField val volume: Int) : StoreAction()

    object Mute : StoreAction()

    object Unmute : StoreAction()
}

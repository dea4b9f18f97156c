package com.bitmovin.player.core.n

/** Whether the player is casting to a device. */
enum class CastState {
    Disconnected,
    Connecting,
    Connected,
}

/**
 * Connecting already counts as casting; only Disconnected does not.
 */
fun isCasting(state: CastState): Boolean = state != CastState.Disconnected

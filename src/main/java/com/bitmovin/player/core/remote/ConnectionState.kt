package com.bitmovin.player.core.remote

/** Where the player's connection to a remote (cast) device stands. */
enum class ConnectionState {
    /**
     * The constants are declared in the order a connection usually passes through them, so their
     * ordinals follow that order.
     */
    Disconnected,
    Connecting,
    Connected,
    Disconnecting,
}

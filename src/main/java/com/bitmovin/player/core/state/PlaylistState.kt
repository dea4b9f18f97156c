package com.bitmovin.player.core.state

/**
 * The state of a playlist: the ids of its sources in playlist order, the ids in the order they
 * play (the same list at the start), and the initial state its options give.
 */
class PlaylistState(
    val sourceIds: StateHolder<*>,
    val playbackOrder: StateHolder<*>,
    val initialState: StateHolder<*>,
)

package com.bitmovin.player.api.playlist

/** What a replay starts again: the whole playlist, or the source that just finished. */
enum class ReplayMode {
    Playlist,
    Source,
}

/** How a playlist starts; [initialState] seeds its first state as it is (PlaylistSourceProvider). */
data class PlaylistOptions @JvmOverloads constructor(@JvmField val initialState: Any? = null)

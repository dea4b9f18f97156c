package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.k.SourceState
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.k.activeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The local player's state as the cast parts read it: the subtitle track selected on its active source. */
internal class LocalPlayerState(val subtitleTrack: SubtitleTrack?)

/** The store's local player: its states (playerState.all(): the one now, then each change). */
internal class LocalPlayer(private val store: Store) {
    /**
     * One States per LocalPlayer. Each all() call builds a new flow from the store.
     */
    val playerState = States()

    inner class States {
        // A null selection, or no value from the active source, gives a state with no track.
        fun all(): Flow<LocalPlayerState> =
            store.activeSource(SourceState::class) { it.selectedSubtitleTrack }.map { LocalPlayerState(it?.track) }
    }
}

/**
 * This builds a new LocalPlayer on every read. It keeps nothing but the store, so instances behave
 * alike.
 */
internal val Store.localPlayer: LocalPlayer get() = LocalPlayer(this)

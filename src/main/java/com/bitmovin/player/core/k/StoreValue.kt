package com.bitmovin.player.core.k

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import nl.z0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A value the store keeps; all() (or asFlow()) gives the value it holds, then each change. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StoreValue<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial), z0_2<T> {
    /**
     * This object itself. As a StateFlow, it doesn't re-emit equal values in a row, and a slow
     * collector may miss steps.
     */
    fun all(): Flow<T> = this

    fun asFlow(): z0_2<T> = this
}

/** The subtitle track selected through the player (null: subtitles off). */
data class SubtitleTrackHandle(val track: SubtitleTrack?)

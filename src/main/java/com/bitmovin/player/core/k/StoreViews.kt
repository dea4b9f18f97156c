package com.bitmovin.player.core.k

import com.bitmovin.player.core.timing.DvrWindow
import com.bitmovin.player.core.timing.StoreValue
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlin.reflect.KClass

/** The store, under the name the subtitle and playback flows use (h: the player's state, d: a source's). */
typealias n_2 = Store

/** A source's playback state, under the name the flows use (c: its status, q: its selected subtitle). */
typealias v_2 = PlaybackState

/**
 * The player's state as the flows read it: c the ids the active source has (of loaded sources), d the
 * playback status, i the active source's window.
 */
class PlayerStateView internal constructor(private val store: StateStore) {
    @JvmField val c = SourceIds()
    /**
     * Built once, when the view is made, over the player's status flow.
     */
    @JvmField val d = StoreValue(store.getPlayerState().status)
    @JvmField val i = Window()

    /** The source of that id has its playback state in the store. */
    fun isLoaded(id: String): Boolean = store.findState(id, PlaybackState::class) != null

    inner class SourceIds {
        /**
         * The check runs once per emission. An id that becomes active before its PlaybackState is
         * set is dropped, which is why CorePlayer.load sets the states before dispatching
         * UpdateSourceId.
         */
        fun a(): Flow<String> = store.getPlayerState().sourceId.filter { isLoaded(it) }
    }

    inner class Window {
        fun a(): Flow<DvrWindow?> = store.activeSource(PlaybackState::class) { it.dvrWindow }
    }
}

/** A value of the active source's state of that type, following the source as it changes; null while it has none. */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun <S : State, T> StateStore.activeSource(type: KClass<S>, value: (S) -> Flow<T>): Flow<T?> =
    getPlayerState().sourceId.flatMapLatest { id -> (findState(id, type) as S?)?.let(value) ?: flowOf(null) }

/** Runs block with each id the active source has, the one now first (b), until cancelled. */
object p {
    /**
     * Never returns by itself. block runs in turn for each id, and ids that change while it runs
     * may be skipped.
     */
    suspend fun b(view: PlayerStateView, block: suspend (String) -> Unit) = view.c.a().collect { block(it) }
}

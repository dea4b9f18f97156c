package com.bitmovin.player.core.subtitle

import app.subtitles.SubtitleInitJob
import app.subtitles.SubtitleFlowMerger
import app.subtitles.SubtitleHandleCollector
import app.subtitles.SubtitleTrackStarter
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.k.SourceState
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.k.activeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The player's subtitles as the first commit's flow keeps them (SubtitleInitJob starts it): the
 * selection of the active source (SubtitleHandleCollector), its available tracks (SubtitleFlowMerger:
 * the source's while it is loaded, the cast receiver's while casting) and the track state the engine's
 * own tracks get this controller with (SubtitleTrackStarter).
 */
class a_2(store: Store, scopeProvider: ScopeProvider) : SubtitleTrackController, Disposable {
    @JvmField val f = SubtitleStoreView(store)
    /**
     * Every job of the flow runs in this scope, so cancelling it in dispose ends them all.
     */
    private val scope = scopeProvider.createScope(null)
    /**
     * The track state gets the same scope, so work it starts there ends with dispose too.
     */
    @JvmField val state = i_2(scope)

    /** The tracks the player offers, and the one selected (null: off). */
    @Volatile var available: List<SubtitleTrack> = emptyList()
    @Volatile var selected: SubtitleTrack? = null

    init {
        // Kotlin runs the initialisers above before this block, so the job sees f, scope and state
        // set. Moving init above them would start it with them unset.
        scope.launch { SubtitleInitJob(this@a_2).run() }
    }

    /**
     * Once the scope is cancelled, later launches in it don't run, so the controller can't be
     * restarted.
     */
    override fun dispose() = scope.cancel()

    companion object {
        /** Starts the flow: the track state follows the active source's selection, and the two collectors the player's. */
        suspend fun f(player: a_2) {
            // The three jobs start independently, and none waits for another. Launch order is not
            // the order in which they run.
            player.scope.launch { SubtitleTrackStarter(player.f.store, player.state, player).run() }
            player.scope.launch { SubtitleFlowMerger(player).run() }
            player.scope.launch { SubtitleHandleCollector(player).run() }
        }
    }
}

/** The subtitle track state: the track of the active source's selection (A), the job following it (s), in scope f. */
class i_2(@JvmField val f: CoroutineScope) {
    @JvmField var s: Job? = null
    @JvmField var A: SubtitleTrack? = null
}

/** The engine's part of a track it renders itself: it gets the player's subtitle track controller (f). */
class n_2 {
    @JvmField var f: SubtitleTrackController? = null
}

/**
 * The store as the subtitle flow reads it: a() the active source's selection (h, its handle), b() what the
 * available tracks follow: e the active source's tracks, g the cast receiver's, h the cast state, i the
 * active source's loading state.
 */
class SubtitleStoreView(val store: Store) {
    fun a() = Selection()

    fun b() = Tracks()

    inner class Selection {
        // Follow defers the lookup: the store is asked for the flow each time a() is called.
        @JvmField val h = Follow { activeSource { it.selectedSubtitleTrack } }
    }

    inner class Tracks {
        @JvmField val e = Follow { activeSource { it.subtitleTracks } }
        @JvmField val g = Follow { store.getPlayerState().castSubtitleTracks }
        @JvmField val h = Follow { store.getPlayerState().castState }
        @JvmField val i = Follow { activeSource<LoadingState?> { it.loadingState } }
    }

    /** A flow of the store, followed with a(). */
    class Follow<T>(private val flow: () -> Flow<T>) {
        fun a(): Flow<T> = flow()
    }

    private fun <T> activeSource(value: (SourceState) -> Flow<T>): Flow<T?> = store.activeSource(SourceState::class, value)
}

package com.bitmovin.player.core.source

import app.player.bridge.PlayerStateUpdater
import app.player.bridge.StateFlowCollector
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.eventbus.EventEmitter
import com.bitmovin.player.core.k.Store
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The player's playback state part (f: the store; u0 its scope; v0: disposed): PlayerStateUpdater keeps
 * the player's status that of its active source, and StateFlowCollector tells RenderFirstFrame the first
 * time each source plays.
 */
class k0_2(@JvmField val f: Store, private val eventEmitter: EventEmitter<Event>, scopeProvider: ScopeProvider) : Disposable {
    /**
     * Both collectors run in this scope, and dispose cancels it.
     */
    @JvmField val u0 = scopeProvider.createScope(null)
    @JvmField var v0 = false

    /** The source whose first frame was told. */
    var renderedSourceId: String? = null
        /**
         * Only firstFrameRendered changes it.
         */
        private set

    init {
        u0.launch { PlayerStateUpdater(this@k0_2).updateState() }
        u0.launch { StateFlowCollector(this@k0_2).collectStates() }
    }

    fun firstFrameRendered(sourceId: String) {
        // Set before emitting, so a listener that runs during emit already sees the new id.
        renderedSourceId = sourceId
        eventEmitter.emit(PlayerEvent.RenderFirstFrame())
    }

    override fun dispose() {
        // Once set, it never goes back to false.
        v0 = true
        // Stops both launched collectors. The scope cannot launch again afterwards.
        u0.cancel()
    }
}

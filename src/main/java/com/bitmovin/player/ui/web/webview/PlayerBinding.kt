/*
 * Tracks whether the web UI should be visible for a player. Listeners on the player's Active,
 * Inactive and ad-break events write two boolean flows, and their combined AND is exposed as a
 * StateFlow. A coroutine forwards each distinct value of that StateFlow to onActiveChanged.
 * setPlayer moves the listeners from one player to another, and dispose detaches them and cancels
 * the scope.
 */
package com.bitmovin.player.ui.web.webview

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.scope.DefaultScopeProvider

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class PlayerBinding(
    scopeProvider: DefaultScopeProvider,
    player: Player?,
    private val onActiveChanged: suspend (Boolean) -> Unit
) : Disposable {

    /**
     * The player the listeners are currently registered on, or null when detached. setPlayer
     * removes the listeners from it before attaching to a new player.
     */
    private var emitter: EventEmitter<Event>? = null

    /**
     * Starts true, becomes false on AdBreakStarted, and becomes true again on AdBreakFinished
     * through activeListener.
     */
    private val activeState = MutableStateFlow(true)
    /**
     * Follows the player's Active and Inactive events: Active sets it to true and Inactive sets it
     * to false.
     */
    private val inactiveState = MutableStateFlow(true)

    private val coroutineScope = scopeProvider.createScopeWithJob(null)

    val activeListener = l@ { _: PlayerEvent ->
        activeState.value = true
    }

    val adBreakListener = l@ { _: PlayerEvent ->
        activeState.value = false
    }

    val inactiveListener = l@ { event: PlayerEvent ->
        inactiveState.value = event is PlayerEvent.Active
    }

    private val stateHolder: StateFlow<Boolean>

    init {
        // Emits true only while both flows are true; an ad break sets activeState false until
        // it finishes.
        stateHolder = combine(activeState, inactiveState) { isActive, playerIsActive ->
            isActive && playerIsActive
        }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), true)

        setPlayer(player)

        coroutineScope.launch {
            // A StateFlow only emits distinct values, and a new collector first gets the current
            // value. So onActiveChanged runs once with true at start and after that only on a
            // change, e.g. true to false on AdBreakStarted and back to true on AdBreakFinished.
            stateHolder.collect { onActiveChanged(it) }
        }
    }

    override fun dispose() {
        // The listeners are removed first. Cancelling the scope then stops both the collector and
        // the stateIn sharing.
        setPlayer(null)
        coroutineScope.cancel()
    }

    fun setPlayer(player: Player?) {
        // The listeners come off the previous emitter before they are added to the new player, so
        // only the current player feeds the flows.
        emitter?.run {
            off(activeListener)
            off(adBreakListener)
            off(inactiveListener)
        }

        player?.run {
            on(PlayerEvent.Active::class, activeListener)
            on(PlayerEvent.Active::class, inactiveListener)
            on(PlayerEvent.Inactive::class, inactiveListener)
            on(PlayerEvent.AdBreakStarted::class, adBreakListener)
            on(PlayerEvent.AdBreakFinished::class, activeListener)
        }

        emitter = player
    }
}

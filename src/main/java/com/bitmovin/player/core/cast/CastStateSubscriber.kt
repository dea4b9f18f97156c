/*
 * Forwards every PlayerState cast event from the messaging service into the store as a dispatched
 * action. The listener is kept in a field so that dispose removes the exact instance that was
 * registered.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.event.PrivateCastEvent

internal class CastStateSubscriber(
    private val store: Store,
    private val castMessagingService: CastMessagingService,
) : Disposable {

    private val playerStateListener: (PrivateCastEvent.PlayerState) -> Unit = { event ->
        store.dispatch(event)
    }

    init {
        castMessagingService.observe(PrivateCastEvent.PlayerState::class, playerStateListener)
    }

    override fun dispose() {
        castMessagingService.removeListener(playerStateListener)
    }
}

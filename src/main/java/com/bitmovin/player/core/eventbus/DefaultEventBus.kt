package com.bitmovin.player.core.eventbus

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.SourceEvent

/**
 * The player's event bus: public player and source events, and private events. A failing listener
 * is rethrown on the main thread.
 */
internal class DefaultEventBus(mainHandler: Handler = Handler(Looper.getMainLooper())) :
    EventBus<Event, PrivateEvent>(mainHandler), PlayerEventEmitter, SourceEventEmitter {
    // The player's emitter this bus forwards to; null while it is its own player emitter.
    private var playerEventEmitter: PlayerEventEmitter? = null

    /**
     * Connecting a bus to itself stores null. Without that, its listeners would get every event
     * twice: once from super.emit and once through the forward.
     */
    override fun connect(playerEventEmitter: PlayerEventEmitter) {
        // A bus that is also the player's emitter already reaches its listeners.
        this.playerEventEmitter = playerEventEmitter.takeIf { it !== this }
    }

    override fun disconnect() {
        playerEventEmitter = null
    }

    /** A source's errors go to the player through its SourceErrorHandler, not here. */
    override fun emit(event: Event) {
        // Local listeners run before the event is forwarded. Forwarding only happens while
        // connected.
        super.emit(event)
        if (event !is SourceEvent.Error) {
            playerEventEmitter?.emit(event)
        }
    }
}

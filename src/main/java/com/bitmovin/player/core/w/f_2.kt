package com.bitmovin.player.core.w

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.event.DefaultInternalEventEmitter
import com.bitmovin.player.core.internal.InternalEventEmitter

/** The player view's UI event emitter under its shrunk name (DispatchRunnable kind 4): v emits an event. */
internal class f_2(@JvmField val emitter: DefaultInternalEventEmitter) : InternalEventEmitter by emitter {
    /**
     * This emits straight on the wrapped emitter, the same as calling its emit.
     */
    fun v(event: Event) = emitter.emit(event)
}

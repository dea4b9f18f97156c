package com.bitmovin.player.core.deficiency

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.eventbus.EventEmitter

/** Reports warnings and errors of the player by emitting them as events. */
class DeficiencyService(private val eventEmitter: EventEmitter<Event>) {
    fun report(event: Event) = eventEmitter.emit(event)
}

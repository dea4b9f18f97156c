package com.bitmovin.player.core.internal

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.eventbus.EventEmitter

/** The emitter of the events the player's view sends (fullscreen and picture-in-picture). */
interface InternalEventEmitter : EventEmitter<Event>

package com.bitmovin.player.core.internal

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.eventbus.EventEmitter

/** An emitter of the player's own events: the player's view's (fullscreen, picture-in-picture) and a source's, before they reach the player's listeners. */
interface InternalEventEmitter : EventEmitter<Event>

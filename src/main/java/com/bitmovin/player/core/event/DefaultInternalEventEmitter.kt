package com.bitmovin.player.core.event

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.eventbus.DefaultEventBus
import com.bitmovin.player.core.eventbus.EventEmitter
import com.bitmovin.player.core.internal.InternalEventEmitter

/** The player view's emitter: an event bus of its own, on the main thread. */
internal class DefaultInternalEventEmitter : InternalEventEmitter, EventEmitter<Event> by DefaultEventBus()

package com.bitmovin.player.core.eventbus

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.internal.InternalEventEmitter
import kotlin.reflect.KClass

/**
 * Sends events to the listeners subscribed for their class.
 */
interface EventEmitter<T : Event> {
    fun emit(event: T)

    /**
     * on keeps the action until it is removed; next maps to subscribeOnce in EventDispatcher.
     */
    fun <E : T> on(eventClass: KClass<E>, action: (E) -> Unit)

    fun <E : T> next(eventClass: KClass<E>, action: (E) -> Unit)

    fun <E : T> off(eventClass: KClass<E>, action: (E) -> Unit)

    fun <E : T> off(action: (E) -> Unit)
}

interface PlayerEventEmitter : InternalEventEmitter

/**
 * Errors never cross to the player's emitter, even while connected; they reach the player another
 * way.
 */
interface SourceEventEmitter : EventEmitter<Event> {
    /** From now on every event emitted here, but an error, also goes to the player's emitter. */
    fun connect(playerEventEmitter: PlayerEventEmitter)

    /** From now on the events emitted here stay here (the source was removed). */
    fun disconnect()
}

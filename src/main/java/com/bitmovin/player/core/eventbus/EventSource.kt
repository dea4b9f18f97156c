package com.bitmovin.player.core.eventbus

import com.bitmovin.player.event.PrivateCastEvent
import kotlin.reflect.KClass

/**
 * A source of the player's private events: its listeners are called, in the order they were added,
 * for each event of their class (or a subclass) that it emits.
 */
interface EventSource<E : Any> {
    fun emit(event: E)

    fun <T : E> observe(eventClass: KClass<T>, action: (T) -> Unit)

    fun <T : E> removeListener(action: (T) -> Unit)

    fun <T : E> subscribe(eventClass: KClass<T>, action: (T) -> Unit) = observe(eventClass, action)

    fun <T : E> unsubscribe(action: (T) -> Unit) = removeListener(action)

    fun <T : E> addListener(eventClass: KClass<T>, action: (T) -> Unit) = observe(eventClass, action)
}

/** The emitter of the cast parts' private events. */
interface PrivateEventEmitter : EventSource<PrivateCastEvent>

internal class DefaultPrivateEventEmitter : PrivateEventEmitter {
    private val listeners = mutableListOf<Pair<KClass<*>, (Any) -> Unit>>()

    override fun emit(event: PrivateCastEvent) {
        // Matching listeners are copied under the lock and called outside it. A listener may then
        // add or remove listeners without a deadlock or a ConcurrentModificationException; such
        // changes apply from the next emit.
        synchronized(listeners) { listeners.filter { it.first.isInstance(event) } }.forEach { it.second(event) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : PrivateCastEvent> observe(eventClass: KClass<T>, action: (T) -> Unit) {
        // No check for duplicates: adding the same action twice makes it run twice per event.
        synchronized(listeners) { listeners.add(eventClass to action as (Any) -> Unit) }
    }

    override fun <T : PrivateCastEvent> removeListener(action: (T) -> Unit) {
        // Removes every registration of the action, found by equality, for all classes.
        synchronized(listeners) { listeners.removeAll { it.second == action } }
    }
}

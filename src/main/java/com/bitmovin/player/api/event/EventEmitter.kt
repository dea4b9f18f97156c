package com.bitmovin.player.api.event

import kotlin.reflect.KClass

/** Lets listeners subscribe to the events of a class, and removes them again. */
interface EventEmitter<E : Event> {
    /**
     * Registers action for events of eventClass; undo it with either off.
     */
    fun <T : E> on(eventClass: KClass<T>, action: (T) -> Unit)

    /**
     * Removing the action from one class leaves it on any other class it listens to.
     */
    fun <T : E> off(eventClass: KClass<T>, action: (T) -> Unit)

    /** Removes the action from every event class it listens to. */
    fun <T : E> off(action: (T) -> Unit)

    /** The older name of [off] with an action only. */
    fun <T : E> removeEventListener(action: (T) -> Unit) = off(action)

    /** Registers a listener kept under the web UI's shrunk types (DispatchRunnable kind 4); the tree's listeners go through [on], so there is none to register. */
    fun g(type: types.EventType, listener: functions.Listener) = Unit
}

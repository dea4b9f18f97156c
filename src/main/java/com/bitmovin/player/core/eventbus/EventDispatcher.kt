/*
 * Turns the typed EventEmitter calls into class-keyed subscribe, subscribeOnce, unsubscribe and
 * removeAction calls that an implementation provides. It also declares the private-event side: a
 * marker type, a single-method listener and a dispatcher keyed by event class. on, next and both
 * off overloads only widen the action's type and forward it, so the implementation receives the
 * very lambda the caller passed.
 */
package com.bitmovin.player.core.eventbus

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.PrivateCastEvent
import kotlin.reflect.KClass

/**
 * The event bus seen by its users: on/next/off of EventEmitter go to subscribe, subscribeOnce and
 * unsubscribe/removeAction.
 */
interface EventDispatcher<T : Event> : EventEmitter<T> {
    fun subscribe(eventClass: KClass<*>, action: (T) -> Unit)

    fun subscribeOnce(eventClass: KClass<*>, action: (T) -> Unit)

    fun unsubscribe(eventClass: KClass<*>, action: (T) -> Unit)

    fun removeAction(action: (T) -> Unit)

    fun removeGlobalListener(action: (T) -> Unit)

    fun addWildcardListener()

    /**
     * The unchecked cast returns the same object, so a later off with the same lambda still
     * matches it. The cast relies on implementations calling the action only with events of
     * eventClass; otherwise a ClassCastException is thrown inside the action.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : T> on(eventClass: KClass<E>, action: (E) -> Unit) = subscribe(eventClass, action as (T) -> Unit)

    @Suppress("UNCHECKED_CAST")
    override fun <E : T> next(eventClass: KClass<E>, action: (E) -> Unit) = subscribeOnce(eventClass, action as (T) -> Unit)

    @Suppress("UNCHECKED_CAST")
    override fun <E : T> off(eventClass: KClass<E>, action: (E) -> Unit) = unsubscribe(eventClass, action as (T) -> Unit)

    @Suppress("UNCHECKED_CAST")
    override fun <E : T> off(action: (E) -> Unit) = removeAction(action as (T) -> Unit)
}

/** Marks the private events one bus carries. */
interface PrivateEvent : PrivateCastEvent

fun interface PrivateEventListener {
    fun onEvent(event: PrivateCastEvent)
}

/**
 * Private events go to listeners registered for their exact class.
 */
interface PrivateEventDispatcher<I : PrivateEvent> {
    fun addEventListener(eventClass: Class<*>, eventListener: PrivateEventListener)

    fun addActionForClass(eventClass: KClass<*>, action: (PrivateCastEvent) -> Unit)

    fun removeEventListener(eventListener: PrivateEventListener)

    fun removeActionFromClasses(action: (PrivateCastEvent) -> Unit)

    fun dispatchPrivateEvent(event: PrivateCastEvent)
}

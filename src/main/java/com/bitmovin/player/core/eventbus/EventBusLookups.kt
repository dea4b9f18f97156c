package com.bitmovin.player.core.eventbus

import eventaction.ClassEventAction
import eventaction.EventAction
import eventaction.EventActionGroups
import kotlin.reflect.KClass

/**
 * Exact-class lookup: an event of a subclass finds no entry registered under its parent class.
 */
internal fun getListenerEntry(registry: Map<KClass<*>, EventActionGroups>, eventClass: KClass<*>): EventActionGroups? =
    registry[eventClass]

/**
 * Returns an empty list, never null, when nothing is registered for the class.
 */
internal fun getClassListeners(map: Map<KClass<*>, List<ClassEventAction>>, eventClass: KClass<*>): List<ClassEventAction> =
    map[eventClass].orEmpty()

/** The classes holding the action, copied out so the caller may replace their entries. */
internal fun findListenerEntries(
    registry: Map<KClass<*>, EventActionGroups>,
    action: (Any?) -> Unit
): List<Pair<KClass<*>, EventActionGroups>> =
    registry.entries
        .filter { (_, entry) -> (entry.primary + entry.secondary).any { it.action == action } }
        .map { it.key to it.value }

/**
 * Same as findListenerEntries for class listeners. Matching uses equals, so an equal wrapper finds
 * the registered one.
 */
internal fun findClassListenerEntries(
    map: Map<KClass<*>, List<ClassEventAction>>,
    action: (com.bitmovin.player.event.PrivateCastEvent) -> Unit
): List<Pair<KClass<*>, List<ClassEventAction>>> =
    map.entries.filter { (_, list) -> list.any { it.action == action } }.map { it.key to it.value }

/**
 * The listeners an event goes to: primary then secondary listeners of its exact class, then the
 * global listeners, which receive every event.
 */
internal fun getListenersForEvent(
    registry: Map<KClass<*>, EventActionGroups>,
    event: Any,
    globalListeners: List<Any>
): List<EventAction> {
    // Only the event's runtime class is looked up; listeners registered for a superclass are not
    // included.
    val entry = registry[event::class]
    // Generic types are erased, so any Function1 passes this filter; entries that are not
    // functions are dropped.
    val global = globalListeners.filterIsInstance<Function1<*, Unit>>().map { EventAction(it) }
    return entry?.primary.orEmpty() + entry?.secondary.orEmpty() + global
}

/*
 * Keeps two separate listener registries and delivers events to them. Events of type T use
 * listenerRegistry and globalListeners under listenersLock, while PrivateCastEvent callbacks use
 * eventListenerMap under classListenersLock. Adding or removing a per-class listener builds a new
 * list with + or filterNot and stores it back while holding the write lock. Dispatch holds the
 * read lock only to fetch listeners, then calls each one outside it, so listeners can subscribe or
 * unsubscribe during delivery. A failing listener's exception is rethrown later on the main
 * handler.
 */
package com.bitmovin.player.core.eventbus

import android.os.Handler
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.PrivateCastEvent
import eventaction.ClassEventAction
import eventaction.EventAction
import eventaction.EventActionGroups
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.reflect.KClass
import wildcard.WildcardListener

internal abstract class EventBus<T : Event, I : PrivateEvent>(
    private val mainHandler: Handler
) : EventDispatcher<T>, PrivateEventDispatcher<I> {
    // Note: By going with a reentrant lock here, we allow recursive, nested calls to be made
    private val listenersLock = ReentrantReadWriteLock(true)
    /**
     * Fair mode (true) lets waiting threads acquire in roughly arrival order. This second lock
     * guards only eventListenerMap, so private-event traffic does not contend with the public
     * registry.
     */
    private val classListenersLock = ReentrantReadWriteLock(true)

    private val listenerRegistry = HashMap<KClass<*>, EventActionGroups>()
    private val eventListenerMap = HashMap <KClass<*>, List<ClassEventAction> > ()
    private val globalListeners = ArrayList<Any>()

    // replace: appends the listener to the secondary list instead of the primary one
    fun addListener(eventClass: KClass<*>, listener: EventAction, replace: Boolean) {
        listenersLock.write {
            // entry is null for a class never registered, and orEmpty then yields empty lists, so
            // the first listener creates a group holding just that one listener.
            val entry = getListenerEntry(listenerRegistry, eventClass)

            listenerRegistry[eventClass] = if (replace) {
                EventActionGroups(
                    entry?.primary.orEmpty(),
                    (entry?.secondary.orEmpty() + listener)
                )
            } else {
                EventActionGroups(
                    (entry?.primary.orEmpty() + listener),
                    entry?.secondary.orEmpty(),
                )
            }
        }
    }

    override fun addEventListener(eventClass: Class<*>, eventListener: PrivateEventListener) {
        addActionForClass(eventClass.kotlin, PrivateListenerAction(eventListener))
    }

    override fun addWildcardListener() {
        listenersLock.write {
            globalListeners.add(WildcardListener)
        }
    }

    override fun addActionForClass(eventClass: KClass<*>, action: (PrivateCastEvent) -> Unit) {
        val listener = ClassEventAction(action)

        classListenersLock.write {
            eventListenerMap[eventClass] = getClassListeners(eventListenerMap, eventClass) + listener
        }
    }

    fun removeListener(eventClass: KClass<*>, listener: EventAction) {
        listenersLock.write {
            // For an unregistered class this returns from removeListener itself; the write lambda
            // is inline and still releases the lock.
            val entry = getListenerEntry(listenerRegistry, eventClass) ?: return

            // Matching is by action equality, so every copy of the listener in both lists is
            // dropped, whether it was added by subscribe or subscribeOnce.
            listenerRegistry[eventClass] = EventActionGroups(
                entry.primary.filterNot { it.action == listener.action },
                entry.secondary.filterNot { it.action == listener.action }
            )
        }
    }

    override fun removeEventListener(eventListener: PrivateEventListener) {
        removeActionFromClasses(PrivateListenerRemovalAction(eventListener))
    }

    override fun removeAction(action: (T) -> Unit) {
        val wrapped = EventAction(action)

        listenersLock.write {
            // Unlike removeListener, this scans all classes that findListenerEntries returns for
            // the action, so one call can detach an action subscribed to several event classes.
            findListenerEntries(listenerRegistry, wrapped.action).forEach { (eventClass, entry) ->
                listenerRegistry[eventClass] = EventActionGroups(
                    entry.primary.filterNot { it.action == wrapped.action },
                    entry.secondary.filterNot { it.action == wrapped.action }
                )
            }
        }
    }

    override fun removeActionFromClasses(action: (PrivateCastEvent) -> Unit) {
        val wrapped = ClassEventAction(action)

        classListenersLock.write {
            findClassListenerEntries(eventListenerMap, wrapped.action).forEach { (eventClass, list) ->
                val filtered = list.filterNot { it.action == wrapped.action }
                eventListenerMap[eventClass] = filtered
            }
        }
    }

    override fun removeGlobalListener(action: (T) -> Unit) {
        listenersLock.write {
            globalListeners.remove(action)
        }
    }

    override fun emit(event: T) {
        dispatchEvent(event)
    }

    override fun dispatchPrivateEvent(event: PrivateCastEvent) {
        // The read lock is held only while fetching, and an empty result becomes null so nothing
        // is iterated.
        val actions = classListenersLock.read {
            getClassListeners(eventListenerMap, event::class)
        }.takeIf { it.isNotEmpty() }

        actions?.forEach { listener ->
            Result.runCatching {
                listener.action(event)
                if (listener.once) {
                    // Once-listeners are removed only after their action returns; if the action
                    // throws, this line is skipped and the listener stays registered.
                    removeOnceListener(event::class, listener)
                }
            }.onFailure { error ->
                mainHandler.post {
                    // Rethrowing inside post moves the failure to the main thread, so it does not
                    // stop this loop from reaching later listeners.
                    throw error
                }
            }
        }
    }

    override fun subscribe(eventClass: KClass<*>, action: (T) -> Unit) {
        addListener(eventClass, EventAction(action), replace = true)
    }

    override fun subscribeOnce(eventClass: KClass<*>, action: (T) -> Unit) {
        addListener(eventClass, EventAction(action, once = true), replace = false)
    }

    override fun unsubscribe(eventClass: KClass<*>, action: (T) -> Unit) {
        removeListener(eventClass, EventAction(action))
    }

    fun dispatchEvent(event: T) {
        val eventListeners = listenersLock.read {
            getListenersForEvent(listenerRegistry, event, globalListeners)
        }

        eventListeners.forEach { listener ->
            event.timestamp = System.currentTimeMillis()
            Result.runCatching {
                listener.action(event)
                if (listener.once) {
                    removeListener(event::class, listener)
                }
            }.onFailure { error ->
                mainHandler.post {
                    throw error
                }
            }
        }
    }

    fun removeOnceListener(eventClass: KClass<*>, listener: ClassEventAction) {
        classListenersLock.write {
            val filtered = getClassListeners(eventListenerMap, eventClass).filterNot { it.action == listener.action }
            eventListenerMap[eventClass] = filtered
        }
    }
}

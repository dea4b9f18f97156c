package com.bitmovin.player.core.eventbus

import com.bitmovin.player.event.PrivateCastEvent

/**
 * Wraps a private event listener as an action; two wrappers of the same listener are equal, so
 * the removal wrapper finds the registered one.
 */
internal open class PrivateListenerAction(val listener: PrivateEventListener) : (PrivateCastEvent) -> Unit {
    override fun invoke(event: PrivateCastEvent) = listener.onEvent(event)

    /**
     * Equality ignores the subclass, so a PrivateListenerRemovalAction equals the
     * PrivateListenerAction registered for the same listener.
     */
    override fun equals(other: Any?) = other is PrivateListenerAction && other.listener == listener

    /**
     * Hash code matches equals: both depend only on the listener.
     */
    override fun hashCode() = listener.hashCode()
}

internal class PrivateListenerRemovalAction(listener: PrivateEventListener) : PrivateListenerAction(listener)

package com.bitmovin.player.api.event;

/**
 * Base of every event the player emits. The event bus stamps each event with the time it is
 * handed to a listener.
 */
public abstract class Event {
    /**
     * This stays zero until stamped; it is not final so the bus can set it.
     */
    public long timestamp;
}

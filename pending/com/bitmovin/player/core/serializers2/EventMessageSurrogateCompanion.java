package com.bitmovin.player.core.serializers2;

/**
 * Gives access to the EventMessageSurrogate serializer singleton.
 */
public final class EventMessageSurrogateCompanion {

    // the argument is ignored
    public EventMessageSurrogateCompanion(int marker) {
        this();
    }

    public final tl.c serializer() {
        return EventMessageSurrogateSerializer.INSTANCE;
    }

    private EventMessageSurrogateCompanion() {
    }
}

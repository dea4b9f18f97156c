package com.bitmovin.player.core.serializers2;
import kotlinx.serialization.KSerializer;

/**
 * Returns the shared EventMessageSurrogateSerializer singleton; the public constructor ignores its
 * int argument and calls the private one.
 */
public final class EventMessageSurrogateCompanion {

    // the argument is ignored
    public EventMessageSurrogateCompanion(int marker) {
        this();
    }

    public final KSerializer serializer() {
        return EventMessageSurrogateSerializer.INSTANCE;
    }

    private EventMessageSurrogateCompanion() {
    }
}

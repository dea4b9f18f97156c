package app.surrogate;

import kotlinx.serialization.KSerializer;

/** Hands out the shared ScheduleSurrogateSerializer instance; the int argument is ignored. */
public final class ScheduleSurrogateCompanion {
    public ScheduleSurrogateCompanion(int marker) {
    }

    public KSerializer serializer() {
        // Every call returns the same instance; nothing is created per call.
        return ScheduleSurrogateSerializer.INSTANCE;
    }
}

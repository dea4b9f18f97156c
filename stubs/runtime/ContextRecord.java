// Stands in for the event transport's TransportContext: a backend, its priority and extras.
package runtime;

import scheduling.Priorities;

public final class ContextRecord extends ya.TransportContext {
    public final String backendName;
    public final Priorities.Priority priority;
    public final byte[] extras;

    ContextRecord(String backendName, Priorities.Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ContextRecordBuilder builder() {
        return new ContextRecordBuilder();
    }
}

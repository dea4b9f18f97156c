// Stands in for the event transport's TransportContext.Builder: a backend name is required.
package runtime;

import scheduling.Priorities;

/**
 * Builds a ContextRecord; extras go straight into the public field, unlike
 * TransportContext.Builder, which takes them through setExtras.
 */
public final class ContextRecordBuilder {
    private String backendName;
    private Priorities.Priority priority = Priorities.Priority.DEFAULT;
    public byte[] extras;

    public ContextRecordBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public ContextRecordBuilder setPriority(Priorities.Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        return this;
    }

    public ContextRecord build() {
        if (backendName == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new ContextRecord(backendName, priority, extras);
    }
}

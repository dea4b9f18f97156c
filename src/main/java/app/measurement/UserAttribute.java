package app.measurement;

/**
 * A user attribute as the app holds it: a name, where it was set, when, and its value.
 */
public final class UserAttribute {
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Object value;

    /**
     * Fields are final and set only here; the value is stored by reference.
     */
    public UserAttribute(String name, String origin, long timestamp, Object value) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.value = value;
    }
}

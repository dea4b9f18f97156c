// Stands in for the event transport's PriorityMapping: a stored number back to its priority.
package scheduling;

public final class Priorities {
    public enum Priority {
        DEFAULT,
        VERY_LOW,
        HIGHEST
    }

    private Priorities() {
    }

    public static Priority fromValue(int value) {
        if (value < 0 || value >= Priority.values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return Priority.values()[value];
    }
}

package app.measurement;

/**
 * Gives a measurement flag's current value.
 */
public interface FlagSupplier {
    /**
     * Returns Object, so one list can hold flags with values of different types.
     */
    Object get();
}

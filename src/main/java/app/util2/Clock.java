package app.util2;

/**
 * A source of the current time in milliseconds; SystemClock reads the wall clock.
 */
public interface Clock {
    /**
     * Compare readings only when both come from the same clock.
     */
    long now();
}

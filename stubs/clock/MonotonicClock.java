// Stands in for Fresco's MonotonicClock: a time that only goes forward.
package clock;

public interface MonotonicClock {
    long now();
}

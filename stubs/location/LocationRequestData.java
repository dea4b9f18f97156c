// Stands in for Play services location's request (interval and priority).
package location;

public final class LocationRequestData {
    public final long intervalMillis;
    public final int priority;

    public LocationRequestData(long intervalMillis, int priority) {
        this.intervalMillis = intervalMillis;
        this.priority = priority;
    }
}

// Stands in for Play services measurement's event parcel (name, parameters, origin, time).
package measurement;

public final class EventInfo {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestampMillis;

    public EventInfo(String name, EventParams params, String origin, long timestampMillis) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + (params == null ? null : params.bundle);
    }
}

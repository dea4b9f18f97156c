// Stands in for Play services measurement's ad services trigger.
package measurement;

public final class Trigger {
    public final int id;
    public final long timestamp;
    public final String uri;

    public Trigger(int id, long timestamp, String uri) {
        this.id = id;
        this.timestamp = timestamp;
        this.uri = uri;
    }
}

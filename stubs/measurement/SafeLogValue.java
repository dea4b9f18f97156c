// Stands in for Play services measurement's log value that is written only where the log allows it (an app id).
package measurement;

public final class SafeLogValue {
    public final String value;

    public SafeLogValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}

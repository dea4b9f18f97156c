// Stands in for the transport's log event (shrunk): what the encoder writes.
package logs;

public final class LogEvent {
    public final String text;

    public LogEvent(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}

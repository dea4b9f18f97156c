// Stands in for a logging library's logger with a fixed tag (the precache manager's, and the app logger's tagged ones).
package logging;

public final class TaggedLogger implements Tagged {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }
}

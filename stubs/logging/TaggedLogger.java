// Stands in for the precache manager's logger with a fixed tag.
package logging;

public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }
}

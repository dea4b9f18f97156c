// Stands in for Cast's logger with a tag.
package common;

public final class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }
}

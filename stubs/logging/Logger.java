// Stands in for a logging library's logger factory by tag.
package logging;

public interface Logger {
    Tagged forTag(String tag);
}

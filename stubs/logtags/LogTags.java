// Stands in for the event transport's Logging tags (outside code, shrunk).
package logtags;

public final class LogTags {
    private LogTags() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }
}

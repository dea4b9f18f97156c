// Stands in for the precache manager's media options.
package media;

public final class MediaOptions {
}

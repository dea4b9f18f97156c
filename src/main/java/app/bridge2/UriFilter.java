package app.bridge2;

import android.net.Uri;

/**
 * A key that picks cached entries by their URI: matches tells whether a URI belongs to it, and a
 * wildcard key stands for more than one entry.
 */
public interface UriFilter {
    String getPattern();

    boolean matches(Uri uri);

    /**
     * A wildcard key may match more than one URI, so one match does not mean one entry.
     */
    boolean isWildcard();

    /** How the key reads in the log: its pattern. */
    default String describe() {
        return getPattern();
    }
}

// Stands in for Crashlytics' file store (outside code under an invented name): the files it keeps and the current session's.
package paths;

import java.io.File;

public final class PathConfig {
    public File cacheFile;
    public File logFile;
    public File tempFile;
    public File backupFile;
    public File dirFile;
    public Session session;

    public static final class Session {
        public Object routeInfo;
        public Object dataFile;
    }
}

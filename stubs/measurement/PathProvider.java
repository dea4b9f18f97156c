// Stands in for Crashlytics' file paths (outside code under an invented name).
package measurement;

import java.io.File;

import reports.RouteInfo;

public interface PathProvider {
    File getCacheFile();

    RouteInfo getRouteFile();

    File getDataFile();

    File getLogFile();

    File getTempFile();

    File getBackupFile();

    File getDirFile();
}

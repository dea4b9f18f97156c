// Stands in for Play services' PlatformVersion (outside code under an invented name): instant apps from Android O.
package platform;

import android.os.Build;

public final class Versions {
    private Versions() {
    }

    public static boolean supportsInstantApps() {
        return Build.VERSION.SDK_INT >= 26;
    }
}

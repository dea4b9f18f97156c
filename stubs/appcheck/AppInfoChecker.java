// Stands in for Play services' InstantApps check (outside code under an invented name): the app's own instant status from the package manager.
package appcheck;

import android.content.Context;

public final class AppInfoChecker {
    private AppInfoChecker() {
    }

    public static boolean isInstant(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}

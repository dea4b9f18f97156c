// Stands in for a library's device info lookup: the app's package info.
package info;

import android.content.Context;

public final class InfoProvider {
    private InfoProvider() {
    }

    public static Object fetch(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

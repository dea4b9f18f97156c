// Stands in for Play services' package manager wrapper.
package wrappers;

import android.content.Context;

/**
 * Each get call builds a fresh wrapper, unlike Play services' Wrappers, which caches one for the
 * context.
 */
public final class PackageWrappers {
    private final Context context;

    private PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers get(Context context) {
        return new PackageWrappers(context);
    }

    public boolean isInstantApp() {
        return context.getPackageManager().isInstantApp();
    }
}

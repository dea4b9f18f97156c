// Stands in for Play services' shrunk package-manager wrapper: hands on to the served PackageManagerWrapper.
package packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

public final class PackageInspector {
    private final PackageManagerWrapper wrapper;

    private PackageInspector(PackageManagerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public static PackageInspector forContext(Context context) {
        return new PackageInspector(Wrappers.packageManager(context));
    }

    /** The application info of the package, read with the given flags. */
    public ApplicationInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return wrapper.getApplicationInfo(packageName, flags);
    }
}

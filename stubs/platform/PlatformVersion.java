// Stands in for Play services' platform version.
package platform;

public final class PlatformVersion {
    public static final int level = android.os.Build.VERSION.SDK_INT;

    private PlatformVersion() {
    }
}

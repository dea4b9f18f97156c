// Stands in for Firebase Storage's utilities: no auth provider here gives no token.
package storageutil;

public final class StorageUtil {
    private StorageUtil() {
    }

    public static void prepare() {
    }

    public static String getAuthToken(Object authProvider) {
        return null;
    }
}

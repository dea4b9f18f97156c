// Stands in for notifee's bundle utilities (outside code): numbers JavaScript sent as any type, and bundles as bytes for the store.
package util;

import android.os.Bundle;
import android.os.Parcel;

public final class BundleHelper {

    private BundleHelper() {}

    /** A number of any boxed type as an int; 0 for anything else. */
    public static int toInt(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** A number of any boxed type as a long; 0 for anything else. */
    public static long toLong(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    public static byte[] toBytes(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    public static Bundle fromBytes(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Bundle bundle = parcel.readBundle(BundleHelper.class.getClassLoader());
            return bundle == null ? new Bundle() : bundle;
        } finally {
            parcel.recycle();
        }
    }
}

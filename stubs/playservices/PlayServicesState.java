// Stands in for Play services' check whether Play services is being updated: the stand-in device has none.
package playservices;

import android.content.Context;

public final class PlayServicesState {
    private PlayServicesState() {
    }

    public static boolean isPossiblyUpdating(Context context) {
        return false;
    }
}

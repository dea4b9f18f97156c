// Stands in for Play services' GoogleApiAvailability: the stand-in device has no Play services, so no error has a resolution intent or dialog.
package playservices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

public class ApiAvailability {
    /**
     * Always null here, unlike Play services, which gives an intent for resolvable errors.
     */
    public Intent getErrorResolutionIntent(Context context, int errorCode, String tag) {
        return null;
    }

    public boolean showErrorDialog(Activity activity, Object host, int errorCode, Object cancelListener) {
        return false;
    }

    public static void showDialog(Activity activity, Dialog dialog, String tag, Object cancelListener) {
        dialog.show();
    }
}

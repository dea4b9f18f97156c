// Stands in for Play services' error dialog messages.
package errors;

import android.content.Context;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String getMessage(Context context, int errorCode) {
        // Other codes give null here; Play services has messages for several.
        return errorCode == 18 ? "Google Play services is updating." : null;
    }
}

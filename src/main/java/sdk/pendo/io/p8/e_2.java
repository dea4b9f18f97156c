package sdk.pendo.io.p8;

import android.view.View;

/**
 * A shrunk Pendo helper posted with a view. b(view, helper) is its main-thread half; no file of the
 * tree shows its work, so it does nothing yet.
 */
public final class e_2 {
    /**
     * Static: the helper instance is passed as the second argument.
     */
    public static void b(View view, e_2 helper) {
    }
}

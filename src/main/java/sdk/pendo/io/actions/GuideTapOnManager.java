package sdk.pendo.io.actions;

import android.view.ViewGroup;

/** Pendo's tap-on guides; a clears the tap targets it added to a root view. */
public final class GuideTapOnManager {
    private GuideTapOnManager() {
    }

    public static void a(ViewGroup root) {
        // Removes any touch listener on the root, including ones set by other code.
        root.setOnTouchListener(null);
    }
}

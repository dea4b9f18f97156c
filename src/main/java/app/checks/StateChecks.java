package app.checks;

import android.view.View;

/** Checks on the state of the views gestures are handled on. */
public final class StateChecks {
    private StateChecks() {
    }

    /** A view takes part in gesture handling while it is attached to a window and shown. */
    public static boolean isActive(View view) {
        // Null, detached, invisible and gone views all count as inactive.
        return view != null && view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE;
    }
}

package sdk.pendo.io.views.custom;

import android.content.Context;
import android.widget.FrameLayout;

/** Pendo's floating guide view; its listener hears when it could not be shown. */
public class PendoFloatingVisualGuideView extends FrameLayout {
    public PendoFloatingVisualGuideView(Context context) {
        // Only the Context constructor exists, so the view cannot be inflated from XML attributes.
        super(context);
    }

    public interface OnFloatingGuideListener {
        void onShowFailed(PendoFloatingVisualGuideView view);
    }

    /** A command for the view (TaskDispatcher kind 2); no file shows its work, so it does nothing yet. */
    public static void a(PendoFloatingVisualGuideView view, sdk.pendo.io.actions.PendoCommand command) {
    }
}

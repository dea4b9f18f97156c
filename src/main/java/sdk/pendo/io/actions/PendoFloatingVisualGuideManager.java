package sdk.pendo.io.actions;

import sdk.pendo.io.views.custom.PendoFloatingVisualGuideView;

/** Pendo's floating guide manager; a drops a guide view that could not be shown. */
public class PendoFloatingVisualGuideManager {
    public static void a(PendoFloatingVisualGuideManager manager, PendoFloatingVisualGuideView view) {
        // GONE, not INVISIBLE, so the failed view also gives up its layout space.
        view.setVisibility(android.view.View.GONE);
    }
}

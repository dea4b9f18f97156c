package sdk.pendo.io.fullscreen;

import android.view.View;

/**
 * A view that goes full screen and the visibility it had before, given back when it leaves.
 */
public final class ViewState {
    public final View view;
    public final int visibility;

    public ViewState(View view) {
        this.view = view;
        // Captured once here; later visibility changes are not tracked.
        this.visibility = view.getVisibility();
    }
}

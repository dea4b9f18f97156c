package sdk.pendo.io.views.custom;

import android.content.Context;
import android.widget.FrameLayout;

/** Pendo's floating guide view; its listener hears when it could not be shown. */
public class PendoFloatingVisualGuideView extends FrameLayout {
    public PendoFloatingVisualGuideView(Context context) {
        super(context);
    }

    public interface OnFloatingGuideListener {
        void onShowFailed(PendoFloatingVisualGuideView view);
    }
}

package app.bridge;

import android.graphics.Typeface;
import android.os.Bundle;

/** The callback roles ViewBridge serves under this holder's name: a typeface taken, an event logged. */
public final class WebViewCallbacksHolder {
    /**
     * Only a holder for the Type interface; the private constructor keeps it from being made
     * elsewhere.
     */
    private WebViewCallbacksHolder() {}

    public interface Type {
        void applyTypeface(Typeface tf);

        void logEvent(String appId, String eventName, Bundle bundle);
    }
}

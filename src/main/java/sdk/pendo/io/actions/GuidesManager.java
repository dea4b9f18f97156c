package sdk.pendo.io.actions;

import java.lang.ref.WeakReference;

import sdk.pendo.io.models.GuideStatus;
import sdk.pendo.io.models.Quadruple;

/**
 * Pendo's guides manager. c(...) is the callback half of a guide's status; what the manager does
 * with it no file of the tree shows, so it does nothing yet.
 */
public final class GuidesManager {
    private GuidesManager() {}

    public static void c(Quadruple guide, WeakReference<?> activity, GuideStatus status) {
    }

    /** A guide's status changed. */
    public static void i(sdk.pendo.io.models.GuideModel guide, GuideStatus status) {
    }
}

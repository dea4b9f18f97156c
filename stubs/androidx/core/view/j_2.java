// Stands in for a shrunk AndroidX core internal (the insets controller's light status bar switch): only the members called.
package androidx.core.view;

import android.view.WindowInsetsController;

public final class j_2 {
    private static final int LIGHT_STATUS_BARS = 8;

    private j_2() {
    }

    public static void j(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(LIGHT_STATUS_BARS, LIGHT_STATUS_BARS);
    }

    public static void u(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, LIGHT_STATUS_BARS);
    }
}

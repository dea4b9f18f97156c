// Stands in for Material's MaskableFrameLayout (Material is not in the build): only the shrunk constant read.
package com.google.android.material.carousel;

/**
 * No view here; Material's MaskableFrameLayout is a FrameLayout.
 */
public final class MaskableFrameLayout {
    /** the shrunk layout state */
    public static final int u0 = 0;

    private MaskableFrameLayout() {
    }
}

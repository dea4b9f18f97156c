// Stands in for AndroidX's CoordinatorLayout, which is not in the build: a plain view group.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A FrameLayout here; AndroidX's runs its children's Behaviors.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}

package sdk.pendo.io.actions;

import android.animation.Animator;

/**
 * Pendo's guide animations. b(...) is an animation's end for a guide; no file of the tree shows
 * its work, so it does nothing yet.
 */
public class VisualAnimationManager {
    /**
     * Static: the manager is an explicit argument, so callers supply the instance themselves.
     */
    public static void b(VisualAnimationManager manager, VisualGuideBase guide, Animator animator) {
    }

    /** An animation of the manager ended. */
    public static void d(VisualAnimationManager manager, android.animation.Animator animator) {
    }
}

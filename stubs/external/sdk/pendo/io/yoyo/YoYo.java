// Stands in for the YoYo animation library, as Pendo repackages it (outside code): its animator callback.
package external.sdk.pendo.io.yoyo;

import android.animation.Animator;

public final class YoYo {
    public interface AnimatorCallback {
        void call(Animator animator);
    }
}

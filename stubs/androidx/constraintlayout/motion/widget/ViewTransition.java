// Stands in for ConstraintLayout's ViewTransition (constraintlayout is not in the build): its shrunk lambda a, the tags set and cleared on the views once the transition ends.
package androidx.constraintlayout.motion.widget;

import android.view.View;

public class ViewTransition {
    /** The tag ids set (to the end time) and cleared on the views; -1 for none. */
    public int setsTag = -1;
    public int clearsTag = -1;

    public static void a(ViewTransition transition, View[] views) {
        for (View view : views) {
            if (transition.setsTag != -1) {
                view.setTag(transition.setsTag, System.nanoTime());
            }
            if (transition.clearsTag != -1) {
                view.setTag(transition.clearsTag, null);
            }
        }
    }
}

package app.gesture;

import android.view.View;

/** Recognizes one kind of gesture on its target view; a disabled handler takes no part. */
public class GestureHandler {
    public View target;
    public boolean isDisabled;
}

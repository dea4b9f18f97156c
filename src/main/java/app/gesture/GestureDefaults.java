package app.gesture;

import android.graphics.PointF;

/** Values the gesture handlers share. */
public final class GestureDefaults {
    /** The origin, for handlers that have no point yet. */
    public static final PointF DEFAULT_POINT = new PointF();

    /**
     * No instances: the class only holds values the handlers share.
     */
    private GestureDefaults() {
    }
}

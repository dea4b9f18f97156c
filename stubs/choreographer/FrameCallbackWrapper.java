// Stands in for React Native's frame callback (ChoreographerCompat.FrameCallback): the callback the choreographer is given.
package choreographer;

import android.view.Choreographer;

public abstract class FrameCallbackWrapper {
    private final Choreographer.FrameCallback callback = this::doFrame;

    public abstract void doFrame(long frameTimeNanos);

    public Choreographer.FrameCallback getFrameCallback() {
        return callback;
    }
}

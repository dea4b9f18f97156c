// Stands in for React Native's poster of a frame callback (shrunk): the choreographer once made, the callback, and whether it is posted.
package choreographer;

public final class FrameCallbackPoster {
    /** A value made once. */
    public static final class Holder {
        public Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }

    public final Holder choreographer;
    public final FrameCallbackWrapper frameCallback;
    public boolean callbackPosted;

    public FrameCallbackPoster(Holder choreographer, FrameCallbackWrapper frameCallback) {
        this.choreographer = choreographer;
        this.frameCallback = frameCallback;
    }
}

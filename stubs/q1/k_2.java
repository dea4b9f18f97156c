// Stands in for a library's shrunk lambda class (outside code, shrunk name): kind 7 is Fresco's animated drawable backend provider of an animated factory, which the app's TypedWrapper makes.
package q1;

import android.graphics.Rect;

import animation.AnimatedBackend;
import app.image.TypedWrapper;
import frames.AnimatedImageInfo;

public final class k_2 implements animation.BackendProvider {
    public final Object owner;
    public final int kind;

    public k_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public AnimatedBackend createAnimatedDrawable(AnimatedImageInfo image, Rect frameBounds) {
        return new TypedWrapper(owner, kind).createAnimatedDrawable(image, frameBounds);
    }
}

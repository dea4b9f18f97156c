// Stands in for Fresco's AnimatedDrawableUtil (outside code under an invented name).
package animutil;

public final class AnimationUtil {
    public final int kind;

    public AnimationUtil(int kind) {
        this.kind = kind;
    }
}

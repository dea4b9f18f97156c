// Stands in for Glide's Preconditions (outside code under an invented name): hands on to Glide's.
package validation;

public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T value) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(value);
    }
}

package app.core2;

/** A function from one value to another; Registry's role turns a Cast analytics event into its bytes. */
public interface Transformer {
    /**
     * Untyped on both sides, so the caller casts the result.
     */
    Object apply(Object value);
}

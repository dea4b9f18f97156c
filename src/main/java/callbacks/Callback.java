package callbacks;

/** A callback told two values. */
public interface Callback {
    /**
     * Both values are untyped; callers decide what they are.
     */
    void invoke(Object first, Object second);
}

package app.common;

/**
 * A value marked with the kind of the slot it fills.
 */
public final class TaggedValue {
    /**
     * Fixed at construction.
     */
    public final int kind;

    public TaggedValue(int kind) {
        this.kind = kind;
    }
}

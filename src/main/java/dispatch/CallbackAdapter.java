package dispatch;

/** A callback bound to its owner; kind 8 is the animated frame cache's entry-state observer. */
public final class CallbackAdapter {
    public final Object owner;
    public final int kind;

    public CallbackAdapter(Object owner, int kind) {
        // This class only stores kind and never checks it.
        this.owner = owner;
        this.kind = kind;
    }
}

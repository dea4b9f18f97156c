// Stands in for a library's change listener lambda, bound to its owner.
package observers;

public final class ChangeListener {
    public final Object owner;
    public final int kind;

    public ChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

package callbacks;

/**
 * A small runnable lambda bound to its owner, its kind picking the work; TypedWrapper's default
 * constructor keeps one (kind 5). No caller runs it, so it only holds what it was given.
 */
public final class TaskRunner {
    /**
     * Only kept; this class runs nothing.
     */
    public final Object owner;
    public final int kind;

    public TaskRunner(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

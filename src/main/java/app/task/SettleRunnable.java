package app.task;

/** A side sheet's settling step (TaskRunner kind 2), posted until the drag helper settles. */
public class SettleRunnable {
    public boolean posted;
    public final Object behavior;
    public int targetState;

    public SettleRunnable(Object behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    public void continueSettlingToState(int state) {
        // Only the target changes; posted is left as it is.
        targetState = state;
    }
}

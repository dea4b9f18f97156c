// Stands in for an action done later (shrunk).
package scheduler;

public interface DelayedAction {
    void perform();
}

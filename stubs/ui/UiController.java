// Stands in for a UI controller that applies its state (shrunk).
package ui;

public interface UiController {
    void applyState(boolean animate);
}

package sdk.pendo.io.actions;

/** A Pendo tooltip guide; k dismisses it. */
public class ToolTipVisualGuide {
    public boolean dismissed;

    public static void k(ToolTipVisualGuide guide) {
        // Sets a flag only; calling it again leaves the guide dismissed.
        guide.dismissed = true;
    }
}

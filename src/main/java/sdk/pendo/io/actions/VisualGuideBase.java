package sdk.pendo.io.actions;

/**
 * The base of Pendo's visual guides. a(guide, command) is the main-thread half of a guide's
 * command; what a guide does with it no file of the tree shows, so it does nothing yet.
 */
public class VisualGuideBase {
    public static void a(VisualGuideBase guide, PendoCommand command) {
    }

    /** A command's result reached the guide. */
    public static void h(PendoCommand command, Boolean result) {
    }
}

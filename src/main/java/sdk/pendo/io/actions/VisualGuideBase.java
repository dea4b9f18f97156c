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

    /* Predicates of a guide's streams (CallbackDispatcher's kinds 14 to 16): no file shows their
       rule, so they pass true values only. */
    public static boolean d(Boolean value) {
        // Only Boolean.TRUE passes; a null value is rejected rather than throwing.
        return Boolean.TRUE.equals(value);
    }

    /**
     * Same rule as d: only a true value passes.
     */
    public static boolean i(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean c(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}

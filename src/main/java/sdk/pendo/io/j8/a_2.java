package sdk.pendo.io.j8;

/** Pendo's guide display step (shrunk name): shows the guide a pending step holds. */
public final class a_2 {
    private a_2() {
    }

    public static void c(sdk.pendo.io.r7.b_2 step) {
        // Showing again is harmless: show only sets the step's shown flag.
        step.show();
    }
}

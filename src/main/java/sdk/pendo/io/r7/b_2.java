package sdk.pendo.io.r7;

/** A pending Pendo guide step (shrunk name): shown once. */
public class b_2 {
    public boolean shown;

    public void show() {
        // Idempotent: repeated calls leave shown true and change nothing else.
        shown = true;
    }
}

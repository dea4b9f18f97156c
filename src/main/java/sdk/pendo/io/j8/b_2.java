package sdk.pendo.io.j8;

/** A shrunk Pendo helper. d takes a string of its streams (CallbackDispatcher kind 28); no file shows its work, so it does nothing yet. */
public final class b_2 {
    /**
     * Private: the helper is used only through its static method.
     */
    private b_2() {}

    public static void d(String value) {
    }
}

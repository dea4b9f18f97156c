package sdk.pendo.io.urls;

/**
 * A shrunk Pendo helper. c(...) takes three strings; no file of the tree shows its work, so it
 * does nothing yet.
 */
public final class d_2 {
    /**
     * Private: d_2 only offers its static method c.
     */
    private d_2() {}

    public static void c(String first, String second, String third) {
    }
}

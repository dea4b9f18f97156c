package sdk.pendo.io.network.interfaces;

/** A shrunk Pendo network interface with its nested value a_3. No file shows their fields. */
public final class a_2 {
    /**
     * Private: the outer class is never instantiated; only a_3 carries values.
     */
    private a_2() {}

    public static final class a_3 {
    }
}

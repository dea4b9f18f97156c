package sdk.pendo.io.q6;

/** A shrunk Pendo value. No file shows its fields. */
public final class a_2 {
}

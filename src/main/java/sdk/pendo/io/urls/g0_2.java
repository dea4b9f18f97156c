package sdk.pendo.io.urls;

/** A shrunk Pendo value. No file shows its fields. */
public final class g0_2 {
}

package sdk.pendo.io.fullscreen;

/** A shrunk Pendo value handed with a result. No file shows its fields. */
public final class i_2 {
}

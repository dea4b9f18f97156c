package sdk.pendo.io.w2;

/** Pendo's repackaged OkHttp Call (shrunk name). */
public interface e_2 {
}

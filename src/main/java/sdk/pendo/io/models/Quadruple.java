package sdk.pendo.io.models;

/** Four values kept together for a guide. No file shows them. */
public final class Quadruple {
}

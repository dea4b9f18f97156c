package sdk.pendo.io.models;

/** A guide's status as Pendo's guides manager is told it. No file shows its fields. */
public final class GuideStatus {
}

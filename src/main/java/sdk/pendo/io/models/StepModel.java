package sdk.pendo.io.models;

/** One step of a guide. No file shows its fields. */
public final class StepModel {
}

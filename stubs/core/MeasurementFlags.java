// Stands in for Play services measurement's feature flags: only the flags read.
package core;

public enum MeasurementFlags {
    ARRAY_VALUES
}

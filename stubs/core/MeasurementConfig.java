// Stands in for Play services measurement's config, which tells whether a flag is on for an app.
package core;

public interface MeasurementConfig {
    boolean isEnabled(String appId, MeasurementFlags flag);
}

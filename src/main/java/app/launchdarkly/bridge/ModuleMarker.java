/*
 * Declares no members; implementing it adds only the type itself.
 */
package app.launchdarkly.bridge;

public interface ModuleMarker {
}

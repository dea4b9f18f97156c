// Stands in for the Trusted Web Activity launcher's fallback strategy (android-browser-helper).
package twa;

public interface LaunchStrategy {
}

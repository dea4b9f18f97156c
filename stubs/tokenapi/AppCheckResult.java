// Stands in for App Check's public AppCheckToken type (outside code, shrunk).
package tokenapi;

public abstract class AppCheckResult {
}

// Stands in for App Check's token base (outside code, shrunk).
package bg;

public abstract class AccessToken extends tokenapi.AppCheckResult {
}

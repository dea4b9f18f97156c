// Stands in for App Check's token base (outside code, shrunk): the token's text.
package bg;

public abstract class AccessToken extends tokenapi.AppCheckResult {
    public final String token;

    protected AccessToken(String token) {
        this.token = token;
    }
}

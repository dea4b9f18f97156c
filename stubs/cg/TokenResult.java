// Stands in for App Check's token result (outside code, shrunk).
package cg;

public final class TokenResult {
    public final bg.AccessToken token;

    private TokenResult(bg.AccessToken token) {
        this.token = token;
    }

    public static TokenResult fromToken(bg.AccessToken token) {
        return new TokenResult(token);
    }
}

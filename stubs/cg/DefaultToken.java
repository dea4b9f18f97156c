// Stands in for App Check's DefaultAppCheckToken as the token manager sees it (outside code, shrunk).
package cg;

public class DefaultToken extends appcheck.AppCheckToken {
    public final long receivedAtMillis;
    public final long expiresInMillis;

    public DefaultToken(String token, long receivedAtMillis, long expiresInMillis) {
        super(token, receivedAtMillis, expiresInMillis);
        this.receivedAtMillis = receivedAtMillis;
        this.expiresInMillis = expiresInMillis;
    }

    public static DefaultToken fromToken(String token) {
        // Zero times here; App Check parses them from the token.
        return new DefaultToken(token, 0L, 0L);
    }
}

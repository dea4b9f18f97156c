// Stands in for Firebase App Check's token (AppCheckToken, shrunk): the token text and when it expires.
package tokens;

public final class AccessToken {
    public final String token;
    public final long expireTimeMillis;

    public AccessToken(String token, long expireTimeMillis) {
        this.token = token;
        this.expireTimeMillis = expireTimeMillis;
    }
}

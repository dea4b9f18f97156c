// Stands in for Firebase App Check's token result (DefaultAppCheckTokenResult): a token, or the dummy token with the error.
package checks;

import com.google.firebase.FirebaseException;

import tokens.AccessToken;

public final class TokenResult {
    public final String token;
    public final FirebaseException error;

    public TokenResult(String token, FirebaseException error) {
        this.token = token;
        this.error = error;
    }

    public static TokenResult fromToken(AccessToken token) {
        return new TokenResult(token.token, null);
    }
}

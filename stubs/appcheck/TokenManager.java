// Stands in for App Check's token holder (outside code): its storage and the cached token.
package appcheck;

public class TokenManager {
    public final Storage storage;
    public bg.AccessToken cachedToken;

    public TokenManager(Storage storage) {
        this.storage = storage;
    }
}

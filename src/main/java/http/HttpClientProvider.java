package http;

import dagger.internal.Factory;

/**
 * The coroutine scopes the player's network parts run their calls in.
 */
public final class HttpClientProvider implements Factory<Object> {
    public static final HttpClientProvider INSTANCE = new HttpClientProvider();


    @Override
    public Object get() {
        // Each get builds a new scope provider, and nothing is cached between calls.
        return new com.bitmovin.player.base.internal.util.MainScopeProvider();
    }
}

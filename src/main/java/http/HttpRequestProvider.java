package http;

import dagger.internal.Factory;

/**
 * An HTTP client for the cast receiver's requests.
 */
public final class HttpRequestProvider implements Factory<Object> {
    public static final HttpRequestProvider INSTANCE = new HttpRequestProvider();


    @Override
    public Object get() {
        // Each get builds a new HTTP service, and nothing is cached here.
        return new com.bitmovin.player.core.h.HttpService();
    }
}

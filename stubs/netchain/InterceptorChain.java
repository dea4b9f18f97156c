// Stands in for OkHttp's Interceptor.Chain under its shrunk name; hands on to okhttp3.Interceptor.Chain.
package netchain;

import java.io.IOException;

import net.Response;
import netrequest.Request;

public final class InterceptorChain {
    public final okhttp3.Interceptor.Chain chain;
    /** The request this chain was given. */
    public final Request request;

    public InterceptorChain(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.request = new Request(chain.request());
    }

    public Response proceed(Request request) throws IOException {
        return new Response(chain.proceed(request.request));
    }
}

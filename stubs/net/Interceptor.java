// Stands in for OkHttp's Interceptor under its shrunk name: an okhttp3.Interceptor whose work is done on the shrunk chain.
package net;

import java.io.IOException;

import netchain.InterceptorChain;

public interface Interceptor extends okhttp3.Interceptor {
    Response intercept(InterceptorChain chain) throws IOException;

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return intercept(new InterceptorChain(chain)).response;
    }
}

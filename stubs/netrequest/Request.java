// Stands in for OkHttp's Request under the shrunk name the blob download code uses; hands on to okhttp3.Request.
package netrequest;

public final class Request {
    public final okhttp3.Request request;

    public Request(okhttp3.Request request) {
        this.request = request;
    }
}

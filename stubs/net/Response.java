// Stands in for OkHttp's Response under its shrunk name; hands on to okhttp3.Response.
package net;

import java.io.Closeable;

public final class Response implements Closeable {
    public final okhttp3.Response response;
    public final ResponseBody body;

    public Response(okhttp3.Response response) {
        this.response = response;
        okhttp3.ResponseBody raw = response.body();
        this.body = raw == null ? null : raw instanceof ResponseBody ? (ResponseBody) raw : new ResponseBody(raw);
    }

    @Override
    public void close() {
        response.close();
    }
}

// Stands in for OkHttp's Response.Builder under its shrunk name; builds through okhttp3.Response.Builder.
package net;

public final class ResponseBuilder {
    private final Response response;
    public ResponseBody body;

    public ResponseBuilder(Response response) {
        this.response = response;
        this.body = response.body;
    }

    public Response build() {
        return new Response(response.response.newBuilder().body(body).build());
    }
}

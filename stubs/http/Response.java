// Stands in for OkHttp's Response under the name the app's shrunk code uses: its status code.
package http;

public final class Response {
    public final int code;

    public Response(int code) {
        this.code = code;
    }
}

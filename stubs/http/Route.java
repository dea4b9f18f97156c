// Stands in for OkHttp's Route under the name the app's shrunk code uses.
package http;

public final class Route {
}

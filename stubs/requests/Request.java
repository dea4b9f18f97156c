// Stands in for OkHttp's Request under the name the app's shrunk code uses.
package requests;

public final class Request {
}

// Stands in for OkHttp's Authenticator under the name the app's shrunk code uses: the request to retry with after a 401, or null to give up.
package http;

import requests.Request;

public interface Authenticator {
    Request authenticate(Route route, Response response);
}

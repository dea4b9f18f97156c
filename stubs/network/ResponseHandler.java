// Stands in for Play services' shrunk measurement network callback: gets a finished request's answer.
package network;

import java.util.Map;

public interface ResponseHandler {
    void onResponse(String requestId, int status, Throwable error, byte[] body, Map headers);
}

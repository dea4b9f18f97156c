// Stands in for Play services' base client connection callback (outside code under an invented name).
package client;

import status.StatusResult;

public interface BindingCallback {
    void handleEvent(StatusResult result);
}

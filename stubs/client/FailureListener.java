// Stands in for Play services' connection failure listener (outside code under an invented name).
package client;

import status.StatusResult;

public interface FailureListener {
    void onFailure(StatusResult result);
}

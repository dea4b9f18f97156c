// Stands in for Play services' shrunk GoogleMap snapshot forwarder (outside code): the binder the map gets, holding the app's callback.
package bridge;

import app.maps.bridge.SnapshotReadyListener;
import app.maps.listeners.SnapshotReadyCallbackStub;

public final class SnapshotReadyCallbackImpl extends SnapshotReadyCallbackStub {
    public final SnapshotReadyListener callback;

    public SnapshotReadyCallbackImpl(SnapshotReadyListener callback) {
        this.callback = callback;
    }
}

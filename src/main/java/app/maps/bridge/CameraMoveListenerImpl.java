package app.maps.bridge;

import app.maps.listeners.OnCameraMoveListenerStub;

/**
 * The camera-move binder the map gets; its delegate holds the map (first) and the map view
 * (second) whose region events the stub sends.
 */
public final class CameraMoveListenerImpl extends OnCameraMoveListenerStub {
    /**
     * Final: the binder keeps the same map setup for its whole life.
     */
    public final setup.MapSetupTask delegate;

    public CameraMoveListenerImpl(setup.MapSetupTask delegate) {
        this.delegate = delegate;
    }
}

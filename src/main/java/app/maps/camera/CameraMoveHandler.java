package app.maps.camera;

/**
 * The camera-move handler under the name PlaceStub gives it; setup.MapSetupTask, which the built
 * CameraMoveListenerImpl holds, is it.
 */
public interface CameraMoveHandler {
}

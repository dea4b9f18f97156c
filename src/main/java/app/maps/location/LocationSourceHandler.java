package app.maps.location;

/**
 * react-native-maps' location source under the name TileOverlayStub gives it;
 * locationsource.LocationSourceState, which the built forwarder bridge.LocationSourceImpl holds, is it.
 */
public interface LocationSourceHandler {
}

// Stands in for the maps SDK's location listener as react-native-maps' location callback holds it (outside code under an invented name): the map's IOnLocationChangeListener proxy; location.LocationCallback is it.
package mapsupport;

public class LocationSourceHolder {
    public Object delegate;
}

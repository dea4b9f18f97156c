// Stands in for react-native-maps' location source holder (outside code under an invented name): the maps SDK's location delegate.
package mapsupport;

public final class LocationSourceHolder {
    public Object delegate;
}

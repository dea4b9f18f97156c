// Stands in for Play services' StreetViewPanorama under its shrunk name (outside code): the panorama over the service's delegate.
package streetview;

import app.maps.listeners.StreetViewPanoramaDelegateProxy;

public final class StreetViewPanoramaWrapper {
    public final StreetViewPanoramaDelegateProxy delegate;

    public StreetViewPanoramaWrapper(StreetViewPanoramaDelegateProxy delegate) {
        this.delegate = delegate;
    }
}

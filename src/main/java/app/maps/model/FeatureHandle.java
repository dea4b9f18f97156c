package app.maps.model;

import android.os.IInterface;

/**
 * A marker, polygon, polyline, circle or ground overlay on the map, as the map's listeners receive
 * it: its delegate on the maps service's side. Two handles are equal when their delegates are one
 * binder (a null delegate equals only another null one), so a feature the service hands back finds
 * the one the app keeps.
 */
public abstract class FeatureHandle {
    public final IInterface delegate;

    protected FeatureHandle(IInterface delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        // The kind must match, not the exact class: a MarkerHandle equals a MapMarker over the
        // same binder, but never a polygon over it.
        if (!(other instanceof FeatureHandle) || kind(other.getClass()) != kind(getClass())) {
            return false;
        }
        IInterface that = ((FeatureHandle) other).delegate;
        // Binders compare by identity, so two handles built on separate proxies of one remote
        // object still match.
        return delegate == null ? that == null : that != null && delegate.asBinder() == that.asBinder();
    }

    /** MapMarker, MapPolygon, MapPolyline, CircleHandle or MapPoint: a marker of any stub is a marker. */
    private static Class<?> kind(Class<?> type) {
        // Climbs to the direct subclass of FeatureHandle; GroundOverlayHandle, for example, gives
        // MapPoint. The instanceof check above keeps the loop from passing FeatureHandle.
        while (type.getSuperclass() != FeatureHandle.class) {
            type = type.getSuperclass();
        }
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes the binder to match equals; every null delegate hashes to 0.
        return delegate == null ? 0 : delegate.asBinder().hashCode();
    }
}

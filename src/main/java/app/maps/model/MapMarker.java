package app.maps.model;

import android.os.IInterface;

/**
 * A marker on the map, as the map's listeners receive it: its delegate on the maps service's side.
 * Two markers are equal when their delegates are one binder (a null delegate equals only another
 * null one), so a marker the service hands back finds the one the app keeps.
 */
public class MapMarker {
    public final IInterface delegate;

    public MapMarker(IInterface delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MapMarker)) {
            return false;
        }
        IInterface that = ((MapMarker) other).delegate;
        return delegate == null ? that == null : that != null && delegate.asBinder() == that.asBinder();
    }

    @Override
    public int hashCode() {
        return delegate == null ? 0 : delegate.asBinder().hashCode();
    }
}

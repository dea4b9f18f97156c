// Stands in for Play services location's transport that carries location results to a listener: each result goes to the listener's holder as the location notifier (TypedWrapper kind 27).
package location;

import com.google.android.gms.location.LocationResult;

import app.image.TypedWrapper;

public final class ListenerTransport {
    public final api.ListenerHolder listenerHolder;

    public ListenerTransport(api.ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    public void onLocationResult(LocationResult result) {
        listenerHolder.notifyListener(new TypedWrapper(result));
    }
}

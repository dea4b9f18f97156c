// Stands in for react-native-maps' shrunk lifecycle lambda (outside code), made at the end of the map-ready step: the view's showsUserLocation prop, set before the map came, goes to the map then; the host's resume and pause go to the map view delegate (codes 3 and 4).
package lifecycle;

import com.facebook.react.bridge.LifecycleEventListener;
import com.rnmaps.maps.MapView;

import bridge.MapDelegateWrapper;

public final class MapLifecycleListener implements LifecycleEventListener {
    private final MapView view;

    public MapLifecycleListener(int kind, MapView view, MapDelegateWrapper map) {
        this.view = view;
        if (view.showUserLocation) {
            view.setShowsUserLocation(true);
        }
    }

    @Override
    public void onHostResume() {
        view.lifecycle(3);
    }

    @Override
    public void onHostPause() {
        view.lifecycle(4);
    }

    @Override
    public void onHostDestroy() {
        view.lifecycle(5);
    }
}

// Stands in for react-native-maps' map view manager "AIRMap" (outside code): its view name, the constructor the app's package calls, setMarkerManager, the map view it creates and the props React Native sets on it through its @ReactProp setters; JS can't run here, so the events it would send are kept in events.
package com.rnmaps.maps;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.ArrayList;
import java.util.List;

import model.MapStyleUpdate;

public class MapManager extends SimpleViewManager<MapView> {

    /** One event sent to JS: its name, the view it is for, its data. */
    public static final class Event {
        public final String name;
        public final View view;
        public final WritableMap data;

        Event(String name, View view, WritableMap data) {
            this.name = name;
            this.view = view;
            this.data = data;
        }

        @Override
        public String toString() {
            return name + " " + data;
        }
    }

    public final List<Event> events = new ArrayList<>();
    private MapMarkerManager markerManager;

    public MapManager(ReactApplicationContext reactContext) {
    }

    public void setMarkerManager(MapMarkerManager markerManager) {
        this.markerManager = markerManager;
    }

    @Override
    public String getName() {
        return "AIRMap";
    }

    @Override
    protected MapView createViewInstance(ThemedReactContext context) {
        return new MapView(context, this);
    }

    /**
     * The region and camera props and the style are kept for the map-ready callback; once the map
     * is there they apply at once, an initial region or camera only once.
     */
    @ReactProp(name = "initialRegion")
    public void setInitialRegion(MapView view, ReadableMap region) {
        view.M0 = region;
        if (!view.R0 && view.s != null) {
            view.p(region);
            view.R0 = true;
        }
    }

    @ReactProp(name = "initialCamera")
    public void setInitialCamera(MapView view, ReadableMap camera) {
        view.N0 = camera;
        if (!view.S0 && view.s != null) {
            view.o(camera);
            view.S0 = true;
        }
    }

    @ReactProp(name = "region")
    public void setRegion(MapView view, ReadableMap region) {
        view.O0 = region;
        if (region != null && view.s != null) {
            view.p(region);
        }
    }

    @ReactProp(name = "camera")
    public void setCamera(MapView view, ReadableMap camera) {
        view.P0 = camera;
        if (view.s != null) {
            view.o(camera);
        }
    }

    @ReactProp(name = "customMapStyleString")
    public void setMapStyle(MapView view, String style) {
        view.Q0 = style;
        if (style != null && view.s != null) {
            view.s.setMapStyle(new MapStyleUpdate(style));
        }
    }

    @ReactProp(name = "showsUserLocation", defaultBoolean = false)
    public void setShowsUserLocation(MapView view, boolean show) {
        view.setShowsUserLocation(show);
    }

    public void setZoomControlEnabled(MapView view, boolean enabled) {
        view.setZoomControlEnabled(enabled);
    }

    public void pushEvent(ThemedReactContext context, View view, String name, WritableMap data) {
        events.add(new Event(name, view, data));
    }
}

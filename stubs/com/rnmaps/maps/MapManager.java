// Stands in for react-native-maps' map view manager "AIRMap" (outside code): its view name, the constructor the app's package calls, setMarkerManager, the map view it creates and the props it sets; JS can't run here, so the events it would send are kept in events.
package com.rnmaps.maps;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

import java.util.ArrayList;
import java.util.List;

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

    /** The camera prop: kept for the map-ready callback, applied at once when the map is there. */
    public void setCamera(MapView view, ReadableMap camera) {
        view.P0 = camera;
        if (view.s != null) {
            view.o(camera);
        }
    }

    public void setZoomControlEnabled(MapView view, boolean enabled) {
        view.setZoomControlEnabled(enabled);
    }

    public void pushEvent(ThemedReactContext context, View view, String name, WritableMap data) {
        events.add(new Event(name, view, data));
    }
}

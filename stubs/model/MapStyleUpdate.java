// Stands in for Play services' shrunk MapStyleOptions name (outside code): the map style's JSON, sent as the served MapStyleOptions.
package model;

import com.google.android.gms.maps.model.MapStyleOptions;

public final class MapStyleUpdate {
    public final MapStyleOptions options;

    public MapStyleUpdate(String json) {
        options = new MapStyleOptions(json);
    }
}

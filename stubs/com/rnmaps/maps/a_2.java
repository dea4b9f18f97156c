// Stands in for react-native-maps' shrunk location source a_2 (outside code): its holder of the maps SDK's listener.
package com.rnmaps.maps;

import mapsupport.LocationSourceHolder;

public final class a_2 {
    public final LocationSourceHolder a = new LocationSourceHolder();
}

// Stands in for react-native-screens's search view formatter (shrunk name; outside code): the search view it formats.
package fk;

import com.swmansion.rnscreens.CustomSearchView;

public class e0_2 {
    public final CustomSearchView a;

    public e0_2(CustomSearchView searchView) {
        this.a = searchView;
    }
}

// Stands in for react-native-screens's CustomSearchView (outside code): the search view the header shows.
package com.swmansion.rnscreens;

import android.content.Context;
import android.widget.SearchView;

public class CustomSearchView extends SearchView {
    public CustomSearchView(Context context) {
        super(context);
    }
}

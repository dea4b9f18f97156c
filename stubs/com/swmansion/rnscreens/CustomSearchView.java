// Stands in for react-native-screens's CustomSearchView (outside code): the search view the header shows.
package com.swmansion.rnscreens;

import android.content.Context;
import android.widget.SearchView;

public class CustomSearchView extends SearchView {
    public CustomSearchView(Context context) {
        super(context);
    }

    public static int f0;
    /** The outer close listener. */
    public androidx.appcompat.widget.SearchView.OnCloseListener f;
    /** The back-press callback while the view is open. */
    public t0.BackCallbackHolder A = new t0.BackCallbackHolder();
}

// Stands in for react-native-screens's SearchBarView (outside code): its search view controller, auto focus, the screen's fragment and the set-up of the search view (the library's work).
package com.swmansion.rnscreens;

import android.content.Context;
import android.view.ViewGroup;

public class SearchBarView extends ViewGroup {
    /** The controller of the search view, once it exists. */
    public fk.e0_2 A0;
    public boolean autoFocus;
    /** The fragment of the screen the bar is in. */
    public ScreenStackFragment screenStackFragment;

    public SearchBarView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** setSearchViewProps (the library's work; nothing here). */
    public void s() {
    }

    /** getScreenStackFragment */
    public static ScreenStackFragment m(SearchBarView view) {
        return view.screenStackFragment;
    }

    /** Sends the close event to JS. */
    public static void l(SearchBarView view) {
    }
}

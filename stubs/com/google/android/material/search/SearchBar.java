// Stands in for Material's SearchBar (outside code).
package com.google.android.material.search;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A FrameLayout here; Material's SearchBar is a Toolbar.
 */
public class SearchBar extends FrameLayout {
    public SearchBar(Context context) {
        super(context);
    }
}

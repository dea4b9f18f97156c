// Stands in for react-native-pager-view's NestedScrollableHost (outside code): the frame that holds the pager.
package com.reactnativepagerview;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollableHost extends FrameLayout {
    public NestedScrollableHost(Context context) {
        super(context);
    }

    public boolean didSetInitialIndex;

    public void setDidSetInitialIndex(boolean value) {
        didSetInitialIndex = value;
    }
}

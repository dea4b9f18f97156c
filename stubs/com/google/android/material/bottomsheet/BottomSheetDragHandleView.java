// Stands in for Material's BottomSheetDragHandleView (outside code): a expands or collapses its sheet.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.widget.FrameLayout;

public class BottomSheetDragHandleView extends FrameLayout {
    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    public boolean a() {
        return false;
    }
}

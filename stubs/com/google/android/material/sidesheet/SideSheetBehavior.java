// Stands in for Material's SideSheetBehavior (outside code): the shrunk widths the app reads (l, n the margins, m the sheet's width).
package com.google.android.material.sidesheet;

/**
 * Not a CoordinatorLayout behavior here, unlike Material's.
 */
public class SideSheetBehavior {
    public int l;
    public int m;
    public int n;

    /** The sheet's state (2: settling). */
    public int h;
    /** The sheet's view, once laid out. */
    public java.lang.ref.WeakReference<android.view.View> o;
    /** The drag helper that settles the sheet. */
    public androidx.customview.widget.ViewDragHelper i;

    /** Sets the sheet's state. */
    public void b(int state) {
        h = state;
    }
}

// Stands in for Material's SideSheetBehavior (outside code): the shrunk widths the app reads (l, n the margins, m the sheet's width).
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int l;
    public int m;
    public int n;
}

// Stands in for Material's extended floating action button: only the shrunk fields the app reads (the collapsed size spec, the height set in the layout, the max lines) and its collapsed size and padding (no icon).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public int M0;
    public int T0;
    public int L0;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    /** The collapsed size spec, or twice the smaller horizontal padding when none is set. */
    public int getCollapsedSize() {
        // Leaves out the icon size that Material adds to this sum.
        return M0 < 0 ? Math.min(getPaddingStart(), getPaddingEnd()) * 2 : M0;
    }

    /** The padding around the (absent) icon in the collapsed size. */
    public int getCollapsedPadding() {
        return getCollapsedSize() / 2;
    }
}

// Stands in for Material's collapsing text helper (outside code under an invented name): takes a new typeface and relays out when it changed.
package metrics;

import android.graphics.Typeface;

public class SideSheetController {
    public Typeface typeface;
    public int refreshes;

    /** True when the typeface changed. */
    public boolean updateTypeface(Typeface tf) {
        if (tf == typeface) {
            return false;
        }
        typeface = tf;
        return true;
    }

    public void refresh(boolean force) {
        refreshes++;
    }
}

// Stands in for Material's header behavior (a header that scrolls with the content and is flung with a scroller).
package behavior;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ScrollingHeaderBehavior {
    public OverScroller scroller;
    public int offset;

    public int setOffset(CoordinatorLayout parent, View header, int newOffset) {
        int consumed = offset - newOffset;
        offset = newOffset;
        return consumed;
    }
}

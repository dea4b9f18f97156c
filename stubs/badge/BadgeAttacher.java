// Stands in for Material's badge utilities that move a badge to its anchor.
package badge;

import android.view.View;
import android.widget.FrameLayout;

public interface BadgeAttacher {
    void updateAnchor(View anchor, FrameLayout parent);
}

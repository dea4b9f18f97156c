// Stands in for Material's extended button size (the sizes it grows and shrinks between).
package layout;

import android.view.ViewGroup;

public interface Sized {
    int getHeightSpec();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    int getWidth();

    int getMaxLines();
}

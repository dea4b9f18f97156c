// Stands in for Material's ExtendedFloatingActionButton.Size (outside code under an invented name): a size and its layout params.
package metrics;

import android.view.ViewGroup;

public interface ViewMetrics {
    int getWidth();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();
}

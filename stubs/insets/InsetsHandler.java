// Stands in for a view library's window insets handler.
package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsHandler {
    WindowInsetsCompat apply(View view, WindowInsetsCompat insets, padding.Cache initialPadding);
}

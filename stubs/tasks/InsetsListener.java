// Stands in for Material's ViewUtils.OnApplyWindowInsetsListener (outside code under an invented name).
package tasks;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import thumbnail.ThumbnailSurrogate;

public interface InsetsListener {
    WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets, ThumbnailSurrogate initialPadding);
}

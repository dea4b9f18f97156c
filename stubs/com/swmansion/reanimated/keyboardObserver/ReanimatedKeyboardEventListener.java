// Stands in for react-native-reanimated's keyboard event listener (outside code): its insets hook passes the insets on; no keyboard animation runs.
package com.swmansion.reanimated.keyboardObserver;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class ReanimatedKeyboardEventListener {
    public static WindowInsetsCompat b(ReanimatedKeyboardEventListener listener, View rootView, View view, WindowInsetsCompat insets) {
        return insets;
    }
}

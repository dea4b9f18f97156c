// Stands in for react-native-reanimated's SharedTransitionManager (outside code): the static hook the app calls after a view parent's layout; no animation runs.
package com.swmansion.reanimated.layoutReanimation;

import android.view.ViewParent;

public final class SharedTransitionManager {
    public static void b(SharedTransitionManager manager, ViewParent parent) {
    }
}

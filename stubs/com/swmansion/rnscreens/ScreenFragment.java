// Stands in for react-native-screens' ScreenFragment (outside code): a screen's fragment; m is its screen view.
package com.swmansion.rnscreens;

import android.view.View;

public class ScreenFragment implements fk.FragmentWrapper {
    public View screen;

    public View m() {
        return screen;
    }
}

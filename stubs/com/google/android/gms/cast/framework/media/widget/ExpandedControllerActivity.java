// Stands in for the Cast framework's expanded controller activity (outside code): only the shrunk update of its controls.
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;

public class ExpandedControllerActivity extends Activity {
    public int shownState = -1;

    /** Shows the controls for a playback state. */
    public void g(int state) {
        shownState = state;
    }
}

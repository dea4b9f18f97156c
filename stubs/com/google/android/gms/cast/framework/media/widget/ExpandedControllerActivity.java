// Stands in for the Cast framework's expanded controller activity (outside code).
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;

public class ExpandedControllerActivity extends Activity {
}

// Stands in for Play services base's activity that shows a resolution (play-services-base is not in the build); s is its shrunk request code field.
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
    public static int s;
}

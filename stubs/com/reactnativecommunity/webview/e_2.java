// Stands in for react-native-webview's chrome client (outside code, shrunk): pending permission and geolocation requests.
package com.reactnativecommunity.webview;

import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;

import java.util.ArrayList;

public class e_2 {
    public boolean x0;
    public GeolocationPermissions.Callback v0;
    public String w0;
    public ArrayList u0;
    public PermissionRequest t0;
    public ArrayList y0 = new ArrayList();

    /** Requests the queued permissions. */
    public void a(ArrayList permissions) {
    }
}

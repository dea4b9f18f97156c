/*
 * Wraps a remote IBinder as a proxy for IOnLocationChangeListener, handing its descriptor and 6 to
 * the base.
 */
package app.maps.listeners;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

public class LocationChangeListenerProxy extends i1_2 {
    public LocationChangeListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IOnLocationChangeListener", 6);
    }
}

/*
 * Hands an IBinder and the IGoogleMapDelegate descriptor, with the value 6, to the i1_2 base
 * constructor; OnMapReadyCallbackStub builds one for each incoming map delegate binder.
 */
package app.maps.listeners;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

public final class GoogleMapDelegateProxy extends i1_2 {
	public GoogleMapDelegateProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 6);
	}
}

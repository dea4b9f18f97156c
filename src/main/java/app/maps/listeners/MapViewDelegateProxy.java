/*
 * Hands an IBinder and the IMapViewDelegate descriptor, with the value 6, to the i1_2 base
 * constructor.
 */
package app.maps.listeners;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

public final class MapViewDelegateProxy extends i1_2 {
	public MapViewDelegateProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.maps.internal.IMapViewDelegate", 6);
	}
}

/*
 * Hands an IBinder and the IStreetViewPanoramaDelegate descriptor, with the value 6, to the i1_2
 * base constructor; the street-view ready stub builds it.
 */
package app.maps.listeners;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

public final class StreetViewPanoramaDelegateProxy extends i1_2 {
	public StreetViewPanoramaDelegateProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate", 6);
	}
}

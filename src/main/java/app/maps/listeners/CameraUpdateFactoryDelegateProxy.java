/*
 * Hands an IBinder and the ICameraUpdateFactoryDelegate descriptor, together with the fixed value
 * 6, to the i1_2 base constructor.
 */
package app.maps.listeners;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

public final class CameraUpdateFactoryDelegateProxy extends i1_2 {
	public CameraUpdateFactoryDelegateProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 6);
	}
}

/*
 * Handles IOnStreetViewPanoramaReadyCallback code 1 by resolving the incoming binder into a
 * StreetViewPanoramaDelegateProxy and wrapping it in a StreetViewPanoramaWrapper; other codes
 * return false.
 */
package app.maps.listeners;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.BinderStub;
import streetview.StreetViewPanoramaWrapper;

public abstract class OnStreetViewPanoramaReadyCallbackStub extends BinderStub {
	public OnStreetViewPanoramaReadyCallbackStub() {
		super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback", 5);
	}

	@Override
	public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
		if (i != 1) {
			return false;
		}
		IBinder iBinderReadStrongBinder = parcel.readStrongBinder();
		StreetViewPanoramaDelegateProxy streetViewPanoramaDelegateProxy = null;
		// With a null binder the proxy stays null; otherwise a local proxy is reused, or a new one
		// is built around the binder.
		if (iBinderReadStrongBinder != null) {
			IInterface iInterfaceQueryLocalInterface = iBinderReadStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
			streetViewPanoramaDelegateProxy = iInterfaceQueryLocalInterface instanceof StreetViewPanoramaDelegateProxy ? (StreetViewPanoramaDelegateProxy) iInterfaceQueryLocalInterface : new StreetViewPanoramaDelegateProxy(iBinderReadStrongBinder);
		}
		new StreetViewPanoramaWrapper(streetViewPanoramaDelegateProxy);
		throw null;
	}
}

/*
 * Answers IInfoWindowAdapter transactions by turning the incoming marker binder into a
 * MarkerHandle, asking the adapter of the InfoWindowAdapterImpl subclass for a view, and replying
 * with that view wrapped in an ObjectWrapper. Code 1 asks for getInfoWindow and code 2 for
 * getInfoContents. Any other code returns false and writes nothing.
 */
package app.maps.listeners;

import android.os.Parcel;
import android.view.View;

import binder.BinderStub;
import bridge.InfoWindowAdapterImpl;
import delegates.ObjectHandle;
import delegates.ObjectHandleHelper;
import delegates.ParcelUtils;
import dynamic.ObjectWrapper;
import model.MarkerHandle;

public abstract class InfoWindowAdapterStub extends BinderStub {
	public InfoWindowAdapterStub() {
		super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 5);
	}

	@Override
	public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
		if (i != 1) {
			if (i != 2) {
				return false;
			}
			ObjectHandle iMarkerDelegateAsInterface = ObjectHandleHelper.asInterface(parcel.readStrongBinder());
			// The cast requires this instance to be an InfoWindowAdapterImpl; any other subclass
			// would throw ClassCastException here.
			InfoWindowAdapterImpl infoWindowAdapterImpl = (InfoWindowAdapterImpl) this;
			MarkerHandle markerHandle = new MarkerHandle(iMarkerDelegateAsInterface);
			View viewC = infoWindowAdapterImpl.adapter.getInfoContents(markerHandle);
			ObjectWrapper objectWrapper = new ObjectWrapper(viewC);
			// The no-exception header is written before the wrapped view so the reply can be read
			// in that order.
			parcel2.writeNoException();
			ParcelUtils.writeValue(parcel2, objectWrapper);
			return true;
		}
		ObjectHandle iMarkerDelegateAsInterface2 = ObjectHandleHelper.asInterface(parcel.readStrongBinder());
		InfoWindowAdapterImpl infoWindowAdapterImpl2 = (InfoWindowAdapterImpl) this;
		MarkerHandle markerHandle2 = new MarkerHandle(iMarkerDelegateAsInterface2);
		View viewJ = infoWindowAdapterImpl2.adapter.getInfoWindow(markerHandle2);
		ObjectWrapper objectWrapper2 = new ObjectWrapper(viewJ);
		parcel2.writeNoException();
		ParcelUtils.writeValue(parcel2, objectWrapper2);
		return true;
	}
}

/*
 * Delivers snapshot bitmaps from ISnapshotReadyCallback to the delegate of the PolylineClickStub
 * subclass. Code 1 carries the Bitmap as a parcelable, and code 2 carries it as an object-wrapper
 * binder that is unwrapped. Both codes reach onSnapshotReady and share the empty reply; other
 * codes return false.
 */
package app.maps.listeners;

import android.graphics.Bitmap;
import android.os.Parcel;

import binder.BinderStub;
import app.maps.bridge.PolylineClickStub;
import delegates.ParcelUtils;
import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

public abstract class SnapshotReadyCallbackStub extends BinderStub {
	public SnapshotReadyCallbackStub() {
		super("com.google.android.gms.maps.internal.ISnapshotReadyCallback", 5);
	}

	@Override
	public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
		Bitmap bitmap;
		if (i != 1) {
			if (i != 2) {
				return false;
			}
			IObjectWrapper iObjectWrapperAsInterface = ObjectWrapper.asInterface(parcel.readStrongBinder());
			PolylineClickStub snapshotReadyCallbackImpl = (PolylineClickStub) this;
			// The unwrapped object must be a Bitmap, or the cast throws ClassCastException.
			Bitmap bitmap2 = (Bitmap) ObjectWrapper.unwrap(iObjectWrapperAsInterface);
			snapshotReadyCallbackImpl.delegate.onSnapshotReady(bitmap2);
		} else {
			bitmap = (Bitmap) ParcelUtils.readValue(parcel, Bitmap.CREATOR);
			PolylineClickStub snapshotReadyCallbackImpl2 = (PolylineClickStub) this;
			snapshotReadyCallbackImpl2.delegate.onSnapshotReady(bitmap);
		}
		parcel2.writeNoException();
		return true;
	}
}

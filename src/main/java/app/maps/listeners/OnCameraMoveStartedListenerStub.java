/*
 * Records the int carried by the camera-move-started callback into the MapView's U0, which the
 * idle and move handlers later read.
 */
package app.maps.listeners;

import android.os.Parcel;

import app.binder.BinderStub;
import app.maps.bridge.GroundOverlayStub;
import com.rnmaps.maps.MapView;

public abstract class OnCameraMoveStartedListenerStub extends BinderStub {
    public OnCameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 5);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch(code) {
            case 1:
                // A U0 of 0 makes the idle handler emit nothing, and a U0 of 1 sets the last flag
                // of the move and idle events.
                int reason = data.readInt();
                ((MapView) ((GroundOverlayStub) this).delegate.mapView).U0 = reason;
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}

/*
 * Handles the camera-move binder callback by reading the current visible bounds, clearing the
 * MapView's T0 and emitting a t_2 event through Y1 with its third argument true. Clearing T0 makes
 * the next camera-idle callback emit without comparing bounds.
 */
package app.maps.listeners;

import android.os.Parcel;

import app.binder.BinderStub;
import app.maps.bridge.CameraMoveListenerImpl;
import app.maps.bridge.MapController;
import com.google.android.gms.maps.model.LatLngBounds;
import com.rnmaps.maps.MapView;
import com.rnmaps.maps.t_2;

public abstract class OnCameraMoveListenerStub extends BinderStub {
    public OnCameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 5);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // Requires this to be a CameraMoveListenerImpl whose delegate holds a MapController
            // first and a MapView second.
            LatLngBounds latLngBounds = ((MapController) ((CameraMoveListenerImpl) this).delegate.first).projection().p().t0;
            ((MapView) ((CameraMoveListenerImpl) this).delegate.second).T0 = null;
            // The event's last flag is true only when the value stored by the move-started handler
            // equals 1.
            boolean gesture = (1 == ((MapView) ((CameraMoveListenerImpl) this).delegate.second).U0);
            t_2 cameraChangeEvent = new t_2(((MapView) ((CameraMoveListenerImpl) this).delegate.second).getId(), latLngBounds, true, gesture);
            (( MapView) ((CameraMoveListenerImpl) this).delegate.second).Y1.f(cameraChangeEvent);
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}

/*
 * Dispatches IOnMarkerDragListener transactions to the listener of the OnMarkerDragListenerImpl
 * subclass, each with the incoming marker binder wrapped in a MarkerHandle. Code 1 calls
 * onMarkerDragStart, code 2 onMarkerDragEnd and code 3 onMarkerDrag, so the codes do not follow
 * the start, drag, end order of the gesture.
 */
package app.maps.listeners;

import android.os.Parcel;

import binder.BinderStub;
import bridge.OnMarkerDragListenerImpl;
import delegates.ObjectHandle;
import delegates.ObjectHandleHelper;
import model.MarkerHandle;

public abstract class OnMarkerDragListenerStub extends BinderStub {
    public OnMarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener", 5);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                ObjectHandle markerDelegate = ObjectHandleHelper.asInterface(data.readStrongBinder());
                OnMarkerDragListenerImpl impl = (OnMarkerDragListenerImpl) this;
                impl.listener.onMarkerDragStart(new MarkerHandle(markerDelegate));
                break;
            case 2:
                ObjectHandle endDelegate = ObjectHandleHelper.asInterface(data.readStrongBinder());
                OnMarkerDragListenerImpl endImpl = (OnMarkerDragListenerImpl) this;
                endImpl.listener.onMarkerDragEnd(new MarkerHandle(endDelegate));
                break;
            case 3:
                ObjectHandle dragDelegate = ObjectHandleHelper.asInterface(data.readStrongBinder());
                OnMarkerDragListenerImpl dragImpl = (OnMarkerDragListenerImpl) this;
                dragImpl.listener.onMarkerDrag(new MarkerHandle(dragDelegate));
                break;
            // Unknown codes return false before any reply is written; the three handled codes
            // break out to share the empty reply below.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}

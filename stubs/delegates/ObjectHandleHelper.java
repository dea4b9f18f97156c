// Stands in for Play services' shrunk IMarkerDelegate.Stub.asInterface (outside code): a marker binder as the marker delegate.
package delegates;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.i1_2;

public final class ObjectHandleHelper {
    private ObjectHandleHelper() {
    }

    /** Null for a null binder; a delegate in this process as it is; any other binder behind a proxy. */
    public static ObjectHandle asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ObjectHandle.DESCRIPTOR);
        return local instanceof ObjectHandle ? (ObjectHandle) local : new Proxy(binder);
    }

    static final class Proxy extends i1_2 implements ObjectHandle {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 6);
        }
    }
}

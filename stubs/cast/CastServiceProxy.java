// Stands in for a Cast SDK service proxy (outside code under an invented name): sends its calls over the binder.
package cast;

import android.os.IBinder;
import android.os.Parcel;

public class CastServiceProxy extends com.google.android.gms.internal.ads.i1_2 {
    public CastServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** A one-way call. */
    public final void a4(int code, Parcel data) {
        e3(code, data);
    }
}

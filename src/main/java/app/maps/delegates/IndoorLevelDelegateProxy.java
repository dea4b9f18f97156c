package app.maps.delegates;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

/**
 * Binder proxy typed by the IIndoorLevelDelegate descriptor string: 1 the name, 2 the short name.
 */
public final class IndoorLevelDelegateProxy extends i1_2 {
    public IndoorLevelDelegateProxy(IBinder iBinder) {
        // The descriptor has to equal the service's indoor level interface name exactly.
        super(iBinder, "com.google.android.gms.maps.model.internal.IIndoorLevelDelegate", 6);
    }
}

package app.maps.delegates;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

/**
 * Binder proxy typed by the IIndoorBuildingDelegate descriptor string: 1 the active level index,
 * 3 the levels, 4 whether the building is underground.
 */
public final class IndoorBuildingDelegateProxy extends i1_2 implements IndoorBuildingDelegate {
    public IndoorBuildingDelegateProxy(IBinder iBinder) {
        // The descriptor string must match the service's indoor building interface name exactly.
        super(iBinder, "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate", 6);
    }
}

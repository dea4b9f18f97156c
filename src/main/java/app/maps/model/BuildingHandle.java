/*
 * Lists an indoor building's levels by asking its delegate over a binder call, then wrapping each
 * returned binder first in an IndoorLevelDelegateProxy and then in a LevelHandle.
 */
package app.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;

import app.maps.delegates.IndoorBuildingDelegate;
import app.maps.delegates.IndoorLevelDelegateProxy;

/**
 * An indoor building over its delegate, as the indoor-state stub reads it.
 */
public final class BuildingHandle {
    public final IndoorBuildingDelegate delegate;

    public BuildingHandle(IndoorBuildingDelegate delegate) {
        this.delegate = delegate;
    }

    /** The building's levels (code 3), each a LevelHandle, in the service's order. */
    public ArrayList<LevelHandle> levels() {
        try {
            // The delegate must also be an i1_2, or this cast throws ClassCastException.
            i1_2 proxy = (i1_2) delegate;
            Parcel reply = proxy.O1(3, proxy.l2());
            ArrayList<IBinder> binders = reply.createBinderArrayList();
            // The binders are already copied out of the reply, so it can be recycled before the
            // handles are built.
            reply.recycle();
            ArrayList<LevelHandle> levels = new ArrayList<>();
            for (IBinder binder : binders) {
                levels.add(new LevelHandle(new IndoorLevelDelegateProxy(binder)));
            }
            return levels;
        } catch (RemoteException e) {
            // A RemoteException leaves as the unchecked RuntimeRemoteException, so callers need no
            // try block.
            throw new RuntimeRemoteException(e);
        }
    }
}

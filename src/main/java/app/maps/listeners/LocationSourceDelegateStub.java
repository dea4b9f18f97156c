/*
 * Serves ILocationSourceDelegate calls against the LocationSourceState held by a
 * LocationSourceImpl. Code 1 wraps the caller's IOnLocationChangeListener in a LocationCallback,
 * calls doRead on the LocationClientImpl, stores a new listener adapter in the state and requests
 * location updates on the current thread's looper. Code 2 unregisters the adapter stored by code
 * 1, keyed by its class's simple name. Other codes return false.
 */
package app.maps.listeners;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;

import api.LocationClient;
import binder.BinderStub;
import bridge.LocationSourceImpl;
import callbacks.FailureCallbacks;
import checks.Preconditions2;
import location.LocationCallback;
import location.LocationClientImpl;
import location.TaskExecutors;
import locationsource.LocationSourceState;
import tasks.ListenerRegistration;
import tasks.RegistrationBuilder;

public abstract class LocationSourceDelegateStub extends BinderStub {
    public LocationSourceDelegateStub() {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate", 5);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // Code 2 reads nothing from the parcel and acts on the client and listener left in the
            // state by an earlier code 1.
            LocationSourceImpl impl = (LocationSourceImpl) this;
            LocationSourceState state = impl.source;
            LocationClient client = (LocationClientImpl) state.client;
            com.rnmaps.maps.a_2 adapter = (com.rnmaps.maps.a_2) state.listener;
            // getClass() throws NullPointerException here if the client is null, before any other
            // work.
            client.getClass();
            String simpleName = com.rnmaps.maps.a_2.class.getSimpleName();
            // Both checks run before the unregister call, so a missing listener or an empty type
            // name fails before anything is sent.
            Preconditions2.checkNotNull(adapter, "Listener must not be null");
            Preconditions2.checkNotEmpty("Listener type must not be empty", simpleName);
            // The unregister uses the value 2418 and is continued on TaskExecutors.EXECUTOR with
            // FailureCallbacks.CONTINUATION; the reply is written without waiting for that task.
            client.doUnregisterEventListener(new ListenerRegistration(adapter, simpleName), 2418).continueWith(TaskExecutors.EXECUTOR, FailureCallbacks.CONTINUATION);
            reply.writeNoException();
            return true;
        }
        IBinder iBinder = data.readStrongBinder();
        OnLocationChangeListenerProxy changeListener;
        // A null binder gives a null change listener, which is still wrapped in a LocationCallback
        // below.
        if (iBinder == null) {
            changeListener = null;
        } else {
            // queryLocalInterface returns the local object when both sides share a process;
            // otherwise a new OnLocationChangeListenerProxy wraps the binder.
            IInterface local = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
            changeListener = local instanceof OnLocationChangeListenerProxy ? (OnLocationChangeListenerProxy) local : new OnLocationChangeListenerProxy(iBinder);
        }
        LocationSourceImpl impl = (LocationSourceImpl) this;
        LocationCallback callback = new LocationCallback(changeListener);
        LocationSourceState state = impl.source;
        state.getClass();

        try {
            LocationClient client = (LocationClientImpl) state.client;
            client.getClass();

            // The registration pairs a LocationCallback over the client with the key 2414; when
            // doRead succeeds, its listener receives the state and the callback.
            RegistrationBuilder builder = new RegistrationBuilder();
            builder.call = new LocationCallback(client, 0);
            builder.methodKey = 2414;
            client.doRead(0, builder.build()).addOnSuccessListener(new com.google.android.gms.internal.cast.u_2(1, state, callback));

            // The adapter is stored in the state before updates are requested, because code 2
            // later reads state.listener to unregister it.
            com.rnmaps.maps.a_2 adapter = new com.rnmaps.maps.a_2(callback);
            state.listener = adapter;

            ((LocationClientImpl) state.client).requestLocationUpdates((LocationRequest) state.request, adapter, Looper.myLooper());
        } catch (SecurityException e) {
            // A SecurityException, such as a missing location permission, is only printed. The
            // reply still reports success. If the exception occurs before the adapter is stored,
            // state.listener keeps its earlier value.
            e.printStackTrace();
        }

        reply.writeNoException();
        return true;
    }
}

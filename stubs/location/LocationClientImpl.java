// Stands in for Play services' fused location client (outside code under an invented name): its calls run with a client connected to the device's location service, here locationservice.FusedLocationService's stand-in; without one they fail as they do when Play services is missing.
package location;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import locationservice.FusedLocationService;
import tasks.ListenerRegistration;
import tasks.RegistrationBuilder;

public final class LocationClientImpl implements api.LocationClient {
    /** The client connected to the service: the listeners' transports. */
    private LocationClient connection;

    private LocationClient connect() {
        FusedLocationService service = FusedLocationService.running();
        if (service == null) {
            return null;
        }
        if (connection == null || connection.getService() != service) {
            connection = new LocationClient(service);
        }
        return connection;
    }

    private static ApiException missing() {
        return new ApiException(new Status(ConnectionResult.SERVICE_MISSING));
    }

    @Override
    public Task doRead(int kind, RegistrationBuilder.Call call) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        LocationClient client = connect();
        if (client == null) {
            source.setException(missing());
        } else {
            call.call.reportLocation(client, source);
        }
        return source.getTask();
    }

    /** The registration call (events.Holder) runs with the connected client; the listener's type is its class's simple name, as its removal's key has it. */
    public tasks.Task requestLocationUpdates(LocationRequest request, com.rnmaps.maps.a_2 callback, Looper looper) {
        api.ListenerHolder holder = new api.ListenerHolder(callback, looper, callback.getClass().getSimpleName());
        events.Holder call = new events.Holder(new callbacks.RequestHandle(), new wrappers.CallbackWrapper(callback), holder,
                new LocationRequestData(request.getInterval(), request.getPriority()), 22);
        results.ResultSource source = new results.ResultSource();
        LocationClient client = connect();
        if (client == null) {
            source.task.setException(missing());
        } else {
            call.reportLocation(client, source);
        }
        return source.task;
    }

    /** Drops the listener's transport and its key and tells the service (operation 2). */
    @Override
    public Task<Boolean> doUnregisterEventListener(ListenerRegistration key, int methodKey) {
        LocationClient client = connect();
        if (client == null) {
            return Tasks.forException(missing());
        }
        ListenerTransport transport;
        synchronized (client.listeners) {
            transport = (ListenerTransport) client.listeners.remove(key);
        }
        if (transport == null) {
            return Tasks.forResult(false);
        }
        transport.listenerHolder.listenerKey = null;
        String listenerId = key.listenerType + "@" + System.identityHashCode(key.listener);
        ((LocationService) client.getService()).updateLocation(new LocationUpdateRequest(2, null, null, transport, null, null, listenerId));
        return Tasks.forResult(true);
    }
}

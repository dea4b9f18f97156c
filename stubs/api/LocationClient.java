// Stands in for Play services' GoogleApi, the location client's base, under its shrunk name (outside code): a read run with the connected client, and a listener's unregistration.
package api;

import com.google.android.gms.tasks.Task;

import tasks.ListenerRegistration;
import tasks.RegistrationBuilder;

public interface LocationClient {
    /** Runs the call with the connected client; kind 0 is a read. */
    Task doRead(int kind, RegistrationBuilder.Call call);

    /** True when the listener was registered and is now dropped. */
    Task<Boolean> doUnregisterEventListener(ListenerRegistration key, int methodKey);
}

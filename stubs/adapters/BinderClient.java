// Stands in for Play services' messenger-compat binder client (the IPC channel of IMessengerCompat).
package adapters;

import android.os.IBinder;

public final class BinderClient {
    public final IBinder binder;

    public BinderClient(IBinder binder) {
        this.binder = binder;
    }
}

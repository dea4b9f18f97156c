// Stands in for a shrunk Play services helper that binds a service with an executor (API 29 and later).
package media;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ServiceBinder {
    private ServiceBinder() {}

    public static boolean bindServiceWithExecutor(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}

// Stands in for Firebase Storage's sender with retries; no storage server is reached, so requests stay unanswered.
package retry;

import android.content.Context;

public final class RetrySender {
    public static final Object SHARED = new Object();

    public final Context context;
    public final auth.AuthProvider authProvider;
    public final long timeoutMs;

    public RetrySender(Context context, auth.AuthProvider authProvider, long timeoutMs) {
        this.context = context;
        this.authProvider = authProvider;
        this.timeoutMs = timeoutMs;
    }

    public void send(storagenet.StorageRequest request, boolean closeConnection) {
    }
}

// Stands in for Play services measurement's app receiver (triggers available).
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DispatchingReceiver extends BroadcastReceiver {
    public final Object runtime;
    public final int kind;

    public DispatchingReceiver(Object runtime, int kind, int flags) {
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

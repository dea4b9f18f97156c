/*
 * Listens for a package broadcast, fires its callback once the Play services package is reported,
 * and then unregisters itself.
 */
package app.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import callback.CallbackPair;

/** Waits for Play services to be installed again after an update, then tells its callback. */
public final class PackageAddedReceiver extends BroadcastReceiver {
    /**
     * unregister only acts while this is non-null, so it must hold the context the receiver was
     * registered on.
     */
    public Context context;
    private final CallbackPair callback;

    public PackageAddedReceiver(CallbackPair callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // For a package: uri the scheme-specific part is the package name; an intent without data
        // counts as no match.
        if ("com.google.android.gms".equals(intent.getData() == null ? null : intent.getData().getSchemeSpecificPart())) {
            callback.onResult();
            unregister();
        }
    }

    /**
     * Clearing context makes a second call do nothing instead of unregistering twice.
     */
    public synchronized void unregister() {
        if (context != null) {
            context.unregisterReceiver(this);
        }
        context = null;
    }
}

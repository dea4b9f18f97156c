package app;

import android.content.Context;

/** The Firebase app the storage reference belongs to. */
public final class AppInstance extends appcore.AppHandle {
    public final Context applicationContext;

    public AppInstance(Context applicationContext) {
        super(applicationContext);
        this.applicationContext = applicationContext;
    }

    /**
     * Adds nothing to the base's checkNotDeleted.
     */
    public void ensureAlive() {
        checkNotDeleted();
    }
}

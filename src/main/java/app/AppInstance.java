package app;

import android.content.Context;

/** The Firebase app the storage reference belongs to. */
public final class AppInstance {
    public final Context applicationContext;
    private boolean deleted;

    public AppInstance(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void delete() {
        deleted = true;
    }

    public void ensureAlive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}

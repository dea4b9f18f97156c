// Stands in for FirebaseApp as Firebase Installations uses it (the app's context and its persistence key).
package appinfo;

import android.content.Context;

public final class AppHandle {
    public final Context context;
    private final String name;
    private final String appId;
    private boolean deleted;

    public AppHandle(Context context, String name, String appId) {
        this.context = context;
        this.name = name;
        this.appId = appId;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** The app's name and app id, as the files of this app are named. */
    public String persistenceKey() {
        // FirebaseApp joins URL-safe Base64 of both parts; this stub joins them raw.
        return name + "+" + appId;
    }
}

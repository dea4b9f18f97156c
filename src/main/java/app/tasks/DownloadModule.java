package app.tasks;

import android.content.Context;

/** The blob download module; its context is the one the response bodies report through. */
public final class DownloadModule {
    /**
     * Static and null until assigned; readers must not assume it is set.
     */
    public static Context context;

    private DownloadModule() {
    }
}

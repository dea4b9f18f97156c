// Stands in for FirebaseApp as Firebase Storage's tasks use it (its context; it must not be deleted).
package appcore;

import android.content.Context;

public class AppHandle {
    public final Context context;
    private boolean deleted;

    public AppHandle(Context context) {
        this.context = context;
    }

    public void checkNotDeleted() {
        // Nothing here sets deleted, so this never throws; FirebaseApp throws once deleted.
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}

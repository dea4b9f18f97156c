// Stands in for Play services App Set's clean-up task of an expired app set id (its context).
package appset;

import android.content.Context;

public final class AppSetIdCleanup {
    public final Context context;

    public AppSetIdCleanup(Context context) {
        this.context = context;
    }
}

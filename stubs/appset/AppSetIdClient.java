// Stands in for Play services App Set's local client (the app set id kept in "app_set_id_storage").
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSetIdClient {
    public final Context context;

    public AppSetIdClient(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    public static void updateLastUsedTime(Context context) {
        getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit();
    }
}

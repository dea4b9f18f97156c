// Stands in for App Check's StorageHelper (outside code): its SharedPreferences provider and logger.
package appcheck;

public class Storage {
    public static final com.google.android.gms.internal.ads.bv logger = new com.google.android.gms.internal.ads.bv();

    public final providers.Provider prefs;

    public Storage(providers.Provider prefs) {
        this.prefs = prefs;
    }
}

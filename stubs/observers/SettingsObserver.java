// Stands in for Play services measurement's Gservices content observer: a change marks the cache stale.
package observers;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.m4_2;

public final class SettingsObserver extends ContentObserver {
    private final m4_2 cache;
    private final int kind;

    public SettingsObserver(m4_2 cache, int kind) {
        super(null);
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        cache.a.set(true);
    }
}

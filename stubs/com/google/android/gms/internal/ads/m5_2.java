// Stands in for a shrunk Play services long preference (read with a, written with b).
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public final class m5_2 {
    private final SharedPreferences preferences;
    private final String key;

    public m5_2(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public long a() {
        return preferences.getLong(key, 0L);
    }

    public void b(long value) {
        preferences.edit().putLong(key, value).apply();
    }
}

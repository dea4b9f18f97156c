// Stands in for a shrunk string preference (read with g, written with h).
package com.facebook.soloader;

import android.content.SharedPreferences;

public final class r_2 {
    private final SharedPreferences preferences;
    private final String key;

    public r_2(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public String g() {
        return preferences.getString(key, null);
    }

    public void h(String value) {
        preferences.edit().putString(key, value).apply();
    }
}

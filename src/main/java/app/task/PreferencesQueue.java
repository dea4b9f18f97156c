package app.task;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** A queue of strings kept in SharedPreferences under key, joined with separator (TaskRunner kind 6). */
public class PreferencesQueue {
    /**
     * Held only in memory; nothing here reads from or writes to preferences.
     */
    public final Object queue = new ArrayDeque<String>();
    public final Object preferences;
    public final Object key;
    public final Object separator;

    public PreferencesQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}

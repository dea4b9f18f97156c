package androidx.browser.trusted;

import androidx.room.RoomDatabase;

/** notifee's work data table, as the test's own Room database (Room finds its WorkDataDatabase_Impl). */
public abstract class WorkDataDatabase extends RoomDatabase {
}

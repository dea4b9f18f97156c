/*
 * Supplies WorkDataDatabase's open helper, invalidation tracker and table clearing. The open
 * helper comes from the configured factory, under the configured name, and creates one table,
 * work_data, with a text primary key id and a text data column. Room calls createOpenHelper and
 * createInvalidationTracker when the database is built.
 */
package androidx.browser.trusted;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** What Room's compiler would generate for WorkDataDatabase: the work_data table. */
public final class WorkDataDatabase_Impl extends WorkDataDatabase {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        // The table is created only on the first open of an empty database.
                        db.execSQL("CREATE TABLE work_data (id TEXT PRIMARY KEY, data TEXT)");
                    }

                    @Override
                    public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // work_data is the only table the tracker watches.
        return new InvalidationTracker(this, "work_data");
    }

    @Override
    public void clearAllTables() {
        // Rows are deleted but the table itself stays.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM work_data");
    }
}

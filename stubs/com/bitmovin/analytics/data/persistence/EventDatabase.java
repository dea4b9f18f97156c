// Stands in for the analytics collector's event database (outside code): its work on the open database inside a transaction, which is the collector's.
package com.bitmovin.analytics.data.persistence;

import android.database.sqlite.SQLiteDatabase;

public class EventDatabase {
    /** The collector's statements on the database of a transaction (the collector's work; nothing here). */
    public static void a(EventDatabase eventDatabase, SQLiteDatabase database) {
    }
}

// Stands in for the analytics collector's database transaction (outside code): the database it runs on.
package com.bitmovin.analytics.data.persistence;

import android.database.sqlite.SQLiteDatabase;

public class Transaction {
    public final SQLiteDatabase a;

    public Transaction(SQLiteDatabase database) {
        this.a = database;
    }
}

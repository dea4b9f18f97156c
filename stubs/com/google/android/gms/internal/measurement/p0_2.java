// Stands in for Play services measurement's shrunk Gservices reader: queries the Gservices content provider.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.HashMap;

public final class p0_2 {
    private p0_2() {
    }

    /** The value of one key, or null. */
    public static String b(ContentResolver resolver, String key) throws zzgb {
        Cursor cursor = resolver.query(l4_2.a, null, null, new String[] {key}, null);
        if (cursor == null) {
            throw new zzgb("ContentProvider query returned null cursor");
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(1) : null;
        } finally {
            cursor.close();
        }
    }

    /** Every key and value under the prefixes. */
    public static HashMap c(ContentResolver resolver, String[] prefixes) throws zzgb {
        Cursor cursor = resolver.query(l4_2.b, null, null, prefixes, null);
        if (cursor == null) {
            throw new zzgb("ContentProvider query returned null cursor");
        }
        HashMap values = new HashMap();
        try {
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return values;
    }
}

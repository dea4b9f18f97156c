// Stands in for room's QueryInterceptorDatabase as the app's shrunk room has it (the served class is internal and keeps its query-callback lambdas private): a statement and its arguments reported to the database's query callback.
package room;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QueryInterceptorDatabase {
    final RoomDatabase.QueryCallback queryCallback;

    public QueryInterceptorDatabase(RoomDatabase.QueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }

    /** execSQL(sql, bindArgs)'s report: the arguments as a list, none for a null array. */
    public static void d(QueryInterceptorDatabase db, String sql, Object[] bindArgs) {
        db.queryCallback.onQuery(sql, bindArgs == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(bindArgs)));
    }

    /** A query's report with its argument list. */
    public static void f(QueryInterceptorDatabase db, String sql, List<?> bindArgs) {
        db.queryCallback.onQuery(sql, bindArgs == null ? new ArrayList<>() : new ArrayList<Object>(bindArgs));
    }
}

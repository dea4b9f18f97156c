// Stands in for the event transport's metrics query function (outside code, shrunk): runs a query with its map and holder.
package m1;

import java.util.Map;

public final class StoreQuery implements eb.StoreFunction {
    public final Object store;
    public final String sql;
    public final Map map;
    public final Object holder;

    public StoreQuery(Object store, String sql, Map map, Object holder) {
        this.store = store;
        this.sql = sql;
        this.map = map;
        this.holder = holder;
    }

    @Override
    public Object apply(Object value) {
        // Runs no query; returns fresh metrics.
        return new bb.HealthMetrics();
    }
}

// Stands in for the event transport store's function on a database or cursor (SQLiteEventStore.Function).
package persistence;

public interface StoreFunction {
    Object apply(Object value);
}

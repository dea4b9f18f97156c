// Stands in for the event transport store's function (SQLiteEventStore.Function, shrunk; outside code).
package eb;

public interface StoreFunction {
    Object apply(Object value);
}

// Stands in for Play services' success continuation: the next task from a successful result.
package tasks;

public interface Resolver {
    PendingTask apply(Object input) throws Exception;
}

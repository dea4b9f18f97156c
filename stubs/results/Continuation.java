// Stands in for Play services' task continuation: what runs when an earlier task completes.
package results;

public interface Continuation {
    Object then(PendingResult task) throws Exception;
}

// Stands in for Play services' task completion source.
package results;

public final class ResultSource {
    public final PendingResultImpl task = new PendingResultImpl();
}

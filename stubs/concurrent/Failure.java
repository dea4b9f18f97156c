// Stands in for Guava's AbstractFuture failure value.
package concurrent;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}

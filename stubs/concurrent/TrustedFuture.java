// Stands in for Guava's trusted future.
package concurrent;

public class TrustedFuture extends BaseFuture {
}

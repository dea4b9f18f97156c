// Stands in for Guava's Ordering (outside code under an invented name).
package collect;

public final class Ranking {
}

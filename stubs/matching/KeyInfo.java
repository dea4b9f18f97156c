// Stands in for Fresco's cache key predicate (outside code under an invented name).
package matching;

public interface KeyInfo {
}

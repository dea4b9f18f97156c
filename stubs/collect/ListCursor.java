// Stands in for Guava's UnmodifiableListIterator (outside code under an invented name).
package collect;

public final class ListCursor {
}

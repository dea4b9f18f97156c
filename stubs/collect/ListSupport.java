// Stands in for Guava's ImmutableList internals (outside code under an invented name): the empty list's cursor.
package collect;

public final class ListSupport {
    public static final ListCursor defaultCursor = new ListCursor();

    private ListSupport() {
    }
}

// Stands in for Kotlin's Pair under a shrunk name: a key and its value, as the map builders take them.
package tuples;

public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

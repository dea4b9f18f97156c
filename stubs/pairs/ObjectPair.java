// Stands in for AndroidX's Pair (outside code, shrunk).
package pairs;

public class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

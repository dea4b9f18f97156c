// Stands in for Kotlin's shrunk map builders (mapOf of pairs): hands on to kotlin.collections.MapsKt.
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import tuples.KeyValuePair;

public final class MapFactory {
    private MapFactory() {}

    /** A map of the pairs in their order; a later pair with the same key wins. */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mapOf(KeyValuePair... pairs) {
        Pair<K, V>[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new Pair<>((K) pairs[i].first, (V) pairs[i].second);
        }
        return MapsKt.mapOf(converted);
    }
}

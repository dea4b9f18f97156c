// Stands in for Kotlin's CollectionsKt under the name the app's shrunk code uses.
package collections;

import java.util.Collection;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** The collection's size, or the default for an iterable that is not a collection. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}

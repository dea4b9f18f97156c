// Stands in for Kotlin's CollectionsKt.toCollection under the name the app's shrunk code uses.
package collections;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Adds every element of the iterable to the collection and returns it. */
    public static <C extends Collection<Object>> C collectInto(Iterable<?> items, C collection) {
        for (Object item : items) {
            collection.add(item);
        }
        return collection;
    }
}

// Stands in for Guava's ImmutableList.Builder (outside code under an invented name).
package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FrozenListBuilder {
    private final List<Object> items = new ArrayList<>();

    public FrozenListBuilder add(Object item) {
        // Null is kept; Guava throws.
        items.add(item);
        return this;
    }

    public FrozenList build() {
        return new FrozenList(Collections.unmodifiableList(new ArrayList<>(items)));
    }
}

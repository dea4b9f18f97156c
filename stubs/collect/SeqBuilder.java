// Stands in for Guava's ImmutableList.Builder under its shrunk name.
package collect;

import java.util.ArrayList;
import java.util.List;

public final class SeqBuilder {
    private final List<Object> items = new ArrayList<>();

    public SeqBuilder add(Object item) {
        // Null is kept; Guava throws.
        items.add(item);
        return this;
    }

    public ArraySeq build() {
        return items.isEmpty() ? ArraySeq.EMPTY : new ArraySeq(items.toArray());
    }
}

// Stands in for Guava's ImmutableList (outside code under an invented name).
package collect;

import java.util.AbstractList;
import java.util.List;

public final class FrozenList extends AbstractList<Object> {
    private final List<Object> items;

    FrozenList(List<Object> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}

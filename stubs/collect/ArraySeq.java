// Stands in for Guava's RegularImmutableList under its shrunk name: an unchangeable list over an array.
package collect;

public final class ArraySeq extends ImmutableSeq {
    public static final ArraySeq EMPTY = new ArraySeq(new Object[0]);

    private final Object[] items;

    ArraySeq(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

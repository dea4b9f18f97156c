// Stands in for Guava's Ints.asList (IntArrayAsList, shrunk): a part of an int array as a list.
package primitives;

import java.util.AbstractList;

public final class IntArraySlice extends AbstractList<Integer> {
    private final int start;
    private final int end;
    private final int[] array;

    public IntArraySlice(int start, int end, int[] array) {
        this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        // No bounds check here, unlike Guava, which throws IndexOutOfBoundsException for a bad
        // index.
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}

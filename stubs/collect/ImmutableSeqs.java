// Stands in for Guava's ImmutableList helpers under their shrunk name: the empty iterator.
package collect;

import java.util.NoSuchElementException;

public final class ImmutableSeqs {
    public static final SeqIterator EMPTY_ITERATOR = new SeqIterator() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }
    };

    private ImmutableSeqs() {
    }
}

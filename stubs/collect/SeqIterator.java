// Stands in for Guava's UnmodifiableListIterator under its shrunk name.
package collect;

import java.util.Iterator;

public interface SeqIterator extends Iterator<Object> {
}

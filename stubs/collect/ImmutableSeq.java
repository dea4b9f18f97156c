// Stands in for Guava's ImmutableList under its shrunk name: a list that cannot be changed.
package collect;

import java.util.AbstractList;

public abstract class ImmutableSeq extends AbstractList<Object> {
}

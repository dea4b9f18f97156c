// Stands in for Firebase components' LazySet (outside code, shrunk): instances collected from their sources.
package providers;

import java.util.HashSet;
import java.util.Set;

public class Collector {
    public volatile Set<Object> value;
    public final Set<inject.InstanceSource> callbacks = new HashSet<>();
}

// Stands in for Fresco's MemoryCache (outside code under an invented name): lookups, puts and counts by key.
package cache;

import com.google.android.gms.internal.measurement.t4_2;
import references.CloseableReference;

public interface DataSource {
    CloseableReference retain(app.bridge2.UriFilter key);

    CloseableReference replace(app.bridge2.UriFilter key, CloseableReference value);

    int countOf(matching.KeyInfo predicate);

    boolean shouldRetain(t4_2 predicate);
}

// Stands in for Glide's registry entry (outside code under an invented name): a type and the adapter for it.
package registry;

import codec.ResourceAdapter;

public final class AdapterEntry {
    public final Class<?> type;
    public final ResourceAdapter adapter;

    public AdapterEntry(Class<?> type, ResourceAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}

// Stands in for Glide's ByteBufferFileLoader-style loader (outside code under an invented name): keeps its factory; loads nothing here.
package fetchers;

import loader.Loader;

public final class WrappedLoader implements Loader {
    public final Object factory;

    public WrappedLoader(Object factory) {
        this.factory = factory;
    }

    @Override
    public tasks.PendingTask load() {
        return null;
    }
}

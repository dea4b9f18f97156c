// Stands in for Glide's ResourceLoader (outside code under an invented name): the resources and the loader it hands on to.
package loader;

import android.content.res.Resources;

public final class ResourceLoader implements Loader {
    public final Resources resources;
    public final Loader next;

    public ResourceLoader(Resources resources, Loader next) {
        this.resources = resources;
        this.next = next;
    }

    @Override
    public tasks.PendingTask load() {
        return next.load();
    }
}

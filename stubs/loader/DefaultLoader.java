// Stands in for Glide's UnitModelLoader (outside code under an invented name): loads nothing.
package loader;

public final class DefaultLoader implements Loader {
    public static final DefaultLoader instance = new DefaultLoader();

    @Override
    public tasks.PendingTask load() {
        // Null here, unlike Glide's UnitModelLoader, which gives load data handing back the model
        // itself.
        return null;
    }
}

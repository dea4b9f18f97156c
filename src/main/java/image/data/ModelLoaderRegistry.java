package image.data;

import java.util.HashMap;

public final class ModelLoaderRegistry {
    /**
     * Uses kind 0, so getDataClass on this loader throws.
     */
    public static final MultiModelLoader DEFAULT_LOADER = new MultiModelLoader(0);
    public final HashMap loaders = new HashMap();

    /** Registers a loader under its data class, replacing one of the same class. */
    public synchronized void register(ModelLoader loader) {
        loaders.put(loader.getDataClass(), loader);
    }

    /**
     * Wraps the data with the loader of its class, else with the first loader whose data class it is
     * an instance of, else with DEFAULT_LOADER.
     */
    public synchronized DataRewinder build(Object data) {
        ModelLoader loader = (ModelLoader) loaders.get(data.getClass());
        if (loader == null) {
            for (Object candidate : loaders.values()) {
                if (((ModelLoader) candidate).getDataClass().isAssignableFrom(data.getClass())) {
                    loader = (ModelLoader) candidate;
                    break;
                }
            }
        }
        if (loader == null) {
            loader = DEFAULT_LOADER;
        }
        return loader.build(data);
    }
}

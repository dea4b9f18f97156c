package image.data;

import java.util.HashMap;

public final class ModelLoaderRegistry {
    /**
     * Uses kind 0, so getDataClass on this loader throws.
     */
    public static final MultiModelLoader DEFAULT_LOADER = new MultiModelLoader(0);
    public final HashMap loaders = new HashMap();
}

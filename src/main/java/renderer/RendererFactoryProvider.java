package renderer;

import dagger.internal.Factory;

/**
 * No separate renderer factory: the engine's renderers come from PlayerRenderersFactory.
 */
public final class RendererFactoryProvider implements Factory<Object> {
    public static final RendererFactoryProvider INSTANCE = new RendererFactoryProvider();


    @Override
    public Object get() {
        // Always yields null; renderers are built through PlayerRenderersFactory instead.
        return null;
    }
}

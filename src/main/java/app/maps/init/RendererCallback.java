package app.maps.init;

/**
 * What the renderer set-up resolves once it knows the renderer: its target.
 */
public final class RendererCallback {
    public final Object target;

    public RendererCallback(Object target) {
        // Stored as given; this class does nothing further with it.
        this.target = target;
    }
}

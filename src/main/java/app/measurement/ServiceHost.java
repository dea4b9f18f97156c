package app.measurement;

/**
 * The measurement service's host of upload components: it creates each component and initializes
 * it; ServiceHelper hands them out only once they are.
 */
public final class ServiceHost {
    public final Object runtime;
    public SessionStore sessionStore;
    public SessionInfo sessionInfo;
    public ServiceConfig config;

    public ServiceHost(Object runtime) {
        this.runtime = runtime;
    }

    /** Creates the components, then initializes each. */
    public void start() {
        // Calling start again replaces all three components with new, initialized ones.
        sessionStore = new SessionStore(this);
        sessionInfo = new SessionInfo(this);
        config = new ServiceConfig(this);
        // All three are created before any is initialized, so none is null when another
        // initializes.
        sessionStore.initialize();
        sessionInfo.initialize();
        config.initialize();
    }

    /** A component not created yet, or not initialized, is refused. */
    public static void ensureInitialized(ServiceComponent component) {
        // Two messages keep "never created" apart from "created but not initialized".
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}

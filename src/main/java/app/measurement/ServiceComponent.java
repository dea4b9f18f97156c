package app.measurement;

/** An upload component of the measurement service's host: usable once initialized, once only. */
public abstract class ServiceComponent extends ServiceHelper {
    public boolean initialized;

    public ServiceComponent(ServiceHost host) {
        super(host);
    }

    public final void initialize() {
        // A second initialize throws, so each component is initialized once.
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
    }
}

package app.measurement;

/** The service's session store, an upload component of the service host; no file shows what it holds. */
public final class SessionStore extends ServiceComponent {
    /**
     * Passes the host to ServiceComponent; this class adds no state of its own.
     */
    public SessionStore(ServiceHost host) {
        super(host);
    }
}

package app.measurement;

/** The service's session information, an upload component of the service host; no file shows what it holds. */
public final class SessionInfo extends ServiceComponent {
    /**
     * Created, then initialized, by ServiceHost.start.
     */
    public SessionInfo(ServiceHost host) {
        super(host);
    }
}

package app.measurement;

/** The service's configuration, an upload component of the service host; no file shows what it holds. */
public final class ServiceConfig extends ServiceComponent {
    /**
     * Created, then initialized, by ServiceHost.start.
     */
    public ServiceConfig(ServiceHost host) {
        super(host);
    }
}

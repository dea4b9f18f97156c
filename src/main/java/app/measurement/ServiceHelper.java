/*
 * Base class for components tied to a ServiceHost. It hands the host's runtime to BaseComponent
 * and offers getters for the host's session store, session info and config.
 */
package app.measurement;

import v1.BaseComponent;

public abstract class ServiceHelper extends BaseComponent {
    public final ServiceHost serviceHost;

    public ServiceHelper(ServiceHost host) {
        super(host.runtime);
        this.serviceHost = host;
    }

    public final SessionStore getCachedSessionStore() {
        SessionStore sessionStore = this.serviceHost.sessionStore;
        // Each getter passes its field to ServiceHost.ensureInitialized before returning it, so
        // callers receive it only after that call.
        ServiceHost.ensureInitialized(sessionStore);
        return sessionStore;
    }

    public final SessionInfo getCachedSessionInfo() {
        SessionInfo sessionInfo = this.serviceHost.sessionInfo;
        ServiceHost.ensureInitialized(sessionInfo);
        return sessionInfo;
    }

    public final ServiceConfig getCachedConfig() {
        ServiceConfig config = this.serviceHost.config;
        ServiceHost.ensureInitialized(config);
        return config;
    }
}

/*
 * Guards one-time setup of a component hosted by an AppMeasurementContext, counting it in the
 * host's component count at construction and in the host's initialized count once initialize
 * completes.
 */
package app.measurement;

public abstract class AbstractInitializer extends v1.HostedComponent {
    public boolean initialized;

    public AbstractInitializer(AppMeasurementContext appMeasurementContext) {
        super(appMeasurementContext);
        ((AppMeasurementContext) this.host).componentCount++;
    }

    public final void assertInitialized() {
        if (this.initialized) {
            return;
        }
        throw new IllegalStateException("Not initialized");
    }

    public final void initialize() {
        if (!this.initialized) {
            // Only a false result from onInitialize marks this initialized and counts it; a true
            // result leaves it uninitialized, so initialize may be called again.
            if (!onInitialize()) {
                ((AppMeasurementContext) this.host).initializedCount.incrementAndGet();
                this.initialized = true;
                return;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public abstract boolean onInitialize();
}

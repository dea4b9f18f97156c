/*
 * Builds a ThumbnailSurrogate on each get() by taking one value from each of nine providers and
 * casting it to the matching constructor parameter type. Seven providers come from the
 * constructor, and the two clock providers are fixed singleton sources.
 */
package app.database;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ServiceFactory implements ab.ComponentFactory {
    public final Provider backoffProvider;
    public final Provider cacheProvider;
    public final Provider configProvider;
    public final Provider contextProvider;
    public final Provider executorProvider;
    public final Provider settingsProvider;
    public final Provider sinkProvider;
    public final Provider storeProvider;
    public final Provider timeoutProvider;

    /**
     * The parameter order does not follow the field names. provider3 feeds storeProvider, which
     * get() casts to the event store, and the scheduler factory feeds settingsProvider, which
     * get() casts to WorkScheduler.
     */
    public ServiceFactory(Provider provider, Provider provider2, Provider provider3, cb.SchedulerFactory schedulerFactory, Provider provider4, Provider provider5, Provider provider6) {
        ad.InstanceFactory backoffSource = mg.BackoffSource.INSTANCE;
        ad.InstanceFactory timeoutSource = app.maps.bridge.TimeoutSource.INSTANCE;
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.storeProvider = provider3;
        this.settingsProvider = schedulerFactory;
        this.executorProvider = provider4;
        this.sinkProvider = provider5;
        this.backoffProvider = backoffSource;
        this.timeoutProvider = timeoutSource;
        this.cacheProvider = provider6;
    }

    @Override // ab.ComponentFactory
    public final Object get() {
        // Every call asks each provider again, so whether dependencies are shared between
        // instances depends on the providers, not on this factory.
        return new ThumbnailSurrogate((Context) this.contextProvider.get(), (za.BackendRegistry) this.configProvider.get(), (eb.EventStore) this.storeProvider.get(), (WorkScheduler) this.settingsProvider.get(), (Executor) this.executorProvider.get(), (fb.SynchronizationLock) this.sinkProvider.get(), (gb.Clock) this.backoffProvider.get(), (gb.Clock) this.timeoutProvider.get(), (eb.HealthMetricsStore) this.cacheProvider.get());
    }
}

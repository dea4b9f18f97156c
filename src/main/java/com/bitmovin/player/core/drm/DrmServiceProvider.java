/*
 * Supplies a new LicenseValidator each time get is called; the factory caches nothing, so whether
 * callers share one validator depends on how the component scopes it. The six providers are stored
 * as given and asked for their values only inside get, once each per call. They are raw Provider
 * types, so the casts in get are the only type check: a provider bound to the wrong type compiles
 * here and fails with a ClassCastException when get runs.
 */
package com.bitmovin.player.core.drm;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.eventbus.PlayerEventEmitter;
import com.bitmovin.player.core.h.ConfigService;
import com.bitmovin.player.core.h.HttpService;
import com.bitmovin.player.core.h.LicenseKeyHolder;
import com.bitmovin.player.core.j.LicenseValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the licence check of a player that has a licence key; the player runs it when it starts.
 * The arguments follow the LicenseValidator constructor.
 */
public final class DrmServiceProvider implements Factory<Object> {
    /**
     * These hold providers, not values: each get asks them again, so the new validator receives
     * whatever they return at that moment.
     */
    public final Provider scopeProviderProvider;
    public final Provider eventEmitterProvider;
    public final Provider licenseKeyHolderProvider;
    public final Provider configServiceProvider;
    public final Provider deficiencyServiceProvider;
    public final Provider httpServiceProvider;

    public DrmServiceProvider(Provider scopeProviderProvider, Provider eventEmitterProvider, Provider licenseKeyHolderProvider,
            Provider configServiceProvider, Provider deficiencyServiceProvider, Provider httpServiceProvider) {
        this.scopeProviderProvider = scopeProviderProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.licenseKeyHolderProvider = licenseKeyHolderProvider;
        this.configServiceProvider = configServiceProvider;
        this.deficiencyServiceProvider = deficiencyServiceProvider;
        this.httpServiceProvider = httpServiceProvider;
    }

    /**
     * Takes the same six providers in the same order as the constructor; because the types are
     * raw, swapping two of them compiles and fails only in get.
     */
    public static DrmServiceProvider create(Provider scopeProviderProvider, Provider eventEmitterProvider, Provider licenseKeyHolderProvider,
            Provider configServiceProvider, Provider deficiencyServiceProvider, Provider httpServiceProvider) {
        return new DrmServiceProvider(scopeProviderProvider, eventEmitterProvider, licenseKeyHolderProvider, configServiceProvider,
                deficiencyServiceProvider, httpServiceProvider);
    }

    @Override
    public Object get() {
        return new LicenseValidator((ScopeProvider) scopeProviderProvider.get(), (PlayerEventEmitter) eventEmitterProvider.get(),
                (LicenseKeyHolder) licenseKeyHolderProvider.get(), (ConfigService) configServiceProvider.get(),
                (DeficiencyService) deficiencyServiceProvider.get(), (HttpService) httpServiceProvider.get());
    }
}

/*
 * Builds an AdsService from the player config. The ad schedule and the ad-service flag are copied
 * straight across. The IMA settings are merged from the advertising config's imaConfig and its
 * top-level fields. A fresh default ImaConfig is the reference for each merged field: the check
 * against it decides whether the IMA value or the advertising-level value goes into ImaSettings.
 * Each get() reads the config again and builds a new AdsService.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.advertising.BeforeInitializationCallback;
import com.bitmovin.player.api.advertising.ima.ImaConfig;
import com.bitmovin.player.api.advertising.ima.ImaUiType;

import java.util.List;

import javax.inject.Provider;

import com.bitmovin.player.core.advertising.AdsService;
import com.bitmovin.player.core.ima.ImaSettings;
import ik.b_2;
import ik.c;
import yh.a_2;

public final class AdsServiceProvider implements b_2 {
    public final Provider playerConfigProvider;

    public AdsServiceProvider(c playerConfigProvider) {
        this.playerConfigProvider = playerConfigProvider;
    }

    @Override
    public final Object get() {
        // The provider is typed as c in the constructor but stored and used as a Provider, so the
        // config comes from its get().
        PlayerConfig playerConfig = (PlayerConfig) this.playerConfigProvider.get();
        AdvertisingModule.Companion.getClass();
        a_2.q(playerConfig, "playerConfig");

        AdvertisingConfig advertisingConfig = playerConfig.advertising;
        List adList = advertisingConfig.schedule;
        boolean adServiceFlag = playerConfig.adServiceOptions.adServiceFlag;
        // IMA values left at their defaults fall back to the advertising config
        ImaConfig defaultImaConfig = new ImaConfig();
        ImaConfig imaConfig = advertisingConfig.imaConfig;
        // This choice is written with a negated test and swapped branches, but it follows the same
        // rule as the two below. The advertising-level value is used exactly when a_2.g holds for
        // the IMA value and the default's value.
        BeforeInitializationCallback beforeInitializationCallback = !a_2.g(imaConfig.beforeInitializationCallback, defaultImaConfig.beforeInitializationCallback) ? imaConfig.beforeInitializationCallback : advertisingConfig.beforeInitializationCallback;
        AdsManagerAvailableCallback defaultAdsManagerCallback = defaultImaConfig.adsManagerAvailableCallback;
        AdsManagerAvailableCallback imaAdsManagerCallback = imaConfig.adsManagerAvailableCallback;
        AdsManagerAvailableCallback adsManagerAvailableCallback = a_2.g(imaAdsManagerCallback, defaultAdsManagerCallback) ? advertisingConfig.adsManagerAvailableCallback : imaAdsManagerCallback;
        List defaultEntries = defaultImaConfig.entries;
        List imaEntries = imaConfig.entries;
        // Example: if imaConfig.entries passes the a_2.g test against the default's entries,
        // advertisingConfig.imaEntries is used; otherwise imaConfig.entries is kept.
        List entries = a_2.g(imaEntries, defaultEntries) ? advertisingConfig.imaEntries : imaEntries;
        // The UI type has no advertising-level fallback and is always taken from imaConfig.
        ImaUiType imaUiType = imaConfig.imaUiType;
        // Argument order matters: the ads-manager callback comes before the before-initialization
        // callback.
        ImaSettings imaSettings = new ImaSettings(adsManagerAvailableCallback, beforeInitializationCallback, imaUiType, entries);
        return new AdsService(adList, adServiceFlag, imaSettings);
    }
}

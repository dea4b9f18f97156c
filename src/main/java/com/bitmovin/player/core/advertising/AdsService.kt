package com.bitmovin.player.core.advertising

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.util.MainScopeProvider
import com.bitmovin.player.core.ads.ImaVideoAdPlayer
import com.bitmovin.player.core.d.AdStoreView
import com.bitmovin.player.core.d.PlayerEventSender
import com.bitmovin.player.core.d.w_2
import com.bitmovin.player.core.ima.ImaSettings
import com.bitmovin.player.core.player.CorePlayer
import com.bitmovin.player.core.player.PlayerDelegate
import com.google.ads.interactivemedia.v3.api.AdsLoader

/**
 * A main player's ads service (built by AdsServiceProvider from the advertising config): it starts
 * IMA (the ads loader) over the ad player, and its ad scheduler (w_2) plays the schedule's ads
 * ([adList]) through them. With [adServiceFlag] false it plays none.
 */
internal class AdsService(val adList: List<AdItem>, val adServiceFlag: Boolean, val imaSettings: ImaSettings) {
    /** IMA's ads loader, once the service is attached to its players. */
    var adsLoader: AdsLoader? = null
        private set

    /** The ad scheduler, once the service is attached to its players. */
    var scheduler: w_2? = null
        private set

    fun attach(player: CorePlayer, adPlayer: PlayerDelegate) {
        // With the flag off nothing is built, so adsLoader and scheduler stay null.
        if (!adServiceFlag) {
            return
        }
        // Runs before the loader exists, so the app's callback comes before IMA is set up.
        imaSettings.beforeInitializationCallback?.beforeInitialization()
        val loader = AdsLoader(ImaVideoAdPlayer(adPlayer))
        // Stored before the callback below, so adsLoader is already set when the app's callback
        // runs.
        adsLoader = loader
        imaSettings.adsManagerAvailableCallback?.onAdsManagerAvailable(loader)
        // Each attach builds a new loader and scheduler and replaces any earlier ones. The
        // scheduler's handler always posts to the main looper, whatever thread attach runs on.
        scheduler = w_2(
            PlayerEventSender(player.events),
            AdStoreView(player.playerStore),
            player,
            adPlayer,
            loader,
            adList,
            Handler(Looper.getMainLooper()),
            MainScopeProvider().createScope("ads"),
        )
    }
}

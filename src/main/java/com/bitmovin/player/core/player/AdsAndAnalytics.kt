package com.bitmovin.player.core.player

import analytics.AnalyticsCollector
import android.content.Context
import com.bitmovin.player.analytics.plugin.PlayerAnalyticsPlugin
import com.bitmovin.player.core.advertising.AdsService
import com.bitmovin.player.core.di2.AdsServiceProvider
import ik.c

/**
 * With an advertising schedule, a main player gets the ads service (AdsServiceProvider) over an ad
 * player (PlayerComponentLite, wrapped in PlayerDelegate); with an analytics config, the analytics
 * plugin over the player's analytics collector.
 */
internal fun attachAdsAndAnalytics(context: Context, player: CorePlayer) {
    val config = player.config
    // An empty schedule builds no ads service and no ad player.
    if (config.advertising.schedule.isNotEmpty()) {
        val adsService = AdsServiceProvider(c { config }).get() as AdsService
        // The service is attached before the player holds it in adsService.
        adsService.attach(player, PlayerDelegate(create(context, config, true)))
        player.adsService = adsService
    }
    // No analytics config means no plugin.
    config.analyticsConfig?.let { player.analyticsPlugin = PlayerAnalyticsPlugin(player, AnalyticsCollector(it)) }
}

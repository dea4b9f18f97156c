package com.bitmovin.player.core.h

import android.content.Context
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig

/**
 * Where the player's licence and usage calls go and what they say about the app. The licence and
 * analytics URLs are settings (system properties player.licensing.url and player.analytics.url);
 * both default to this machine, where nothing grants a licence.
 */
class ConfigService(val context: Context, val playerConfig: PlayerConfig) {
    private var packageName: String? = null

    val playbackConfig: PlaybackConfig get() = playerConfig.playback

    /**
     * The property is read on every call, so a value set at runtime applies from the next request.
     */
    fun getLicenseUrl(): String = System.getProperty(LICENSING_URL_PROPERTY) ?: DEFAULT_LICENSING_URL

    fun getAnalyticsUrl(): String = System.getProperty(ANALYTICS_URL_PROPERTY) ?: DEFAULT_ANALYTICS_URL

    /** Milliseconds a request may take to connect and to answer. */
    fun getRequestTimeout(): Int = 10_000

    fun loadPackageInfo() {
        packageName = context.applicationContext.packageName
    }

    /**
     * Reads and caches the package name on first use if loadPackageInfo was not called before.
     */
    fun getPackageName(): String = packageName ?: context.applicationContext.packageName.also { packageName = it }

    fun getAppId(): String = getPackageName()

    fun getSdkName(): String = "player-android"

    /** Set for wrapped builds (e.g. a React Native bridge); null for the plain player. */
    fun getSdkVariant(): String? = null

    companion object {
        const val LICENSING_URL_PROPERTY = "player.licensing.url"
        const val ANALYTICS_URL_PROPERTY = "player.analytics.url"
        const val DEFAULT_LICENSING_URL = "http://127.0.0.1:8791/licensing"
        const val DEFAULT_ANALYTICS_URL = "http://127.0.0.1:8791/analytics"
    }
}

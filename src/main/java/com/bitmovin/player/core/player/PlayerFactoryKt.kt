/*
 * Builds the internal player and reads its license key. create first picks a license key and
 * derives ExoPlayer settings from the config. It then chooses one of three dependency builders,
 * depending on whether the player plays ads and whether casting is enabled. The resulting player
 * is linked back to its builder and, if it is not an ad player, gets ads and analytics.
 * getLicenseKey reads the key from the app's manifest metadata, and toInternalSources casts
 * playlist sources.
 */
@file:JvmName("PlayerFactoryKt")

package com.bitmovin.player.core.player

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.casting.BitmovinCastManager
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.h.LicenseKeyHolder
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig
import com.bitmovin.player.core.di.LegacyPlayerFactory
import com.bitmovin.player.core.di.PlayerBuilder
import com.bitmovin.player.core.di.PlayerComponent
import com.bitmovin.player.core.di.PlayerComponentLite
import com.bitmovin.player.core.di2.PlayerModuleC as AdPlaybackModule
import com.bitmovin.player.core.di2.PlayerModuleD as AdPlayerModule
import com.bitmovin.player.core.di2.PlayerModuleA as BasePlayerModule
import com.bitmovin.player.core.di2.PlayerModuleE as LocalPlaybackModule
import com.bitmovin.player.core.di2.PlayerModuleB as MainPlayerModule

internal fun create(context: Context, config: PlayerConfig, isAdvertising: Boolean): CorePlayer {
    // An ad player always uses the fixed "advertising" key. Otherwise config.key takes precedence
    // over the manifest key, and if neither exists create throws LicenseKeyMissingException.
    val licenseKey = when {
        isAdvertising -> "advertising"
        else -> config.key ?: context.getLicenseKey() ?: throw LicenseKeyMissingException()
    }

    val licenseKeyHolder = LicenseKeyHolder(licenseKey)
    // Casting counts as enabled only when a cast manager instance exists and the config enables
    // it.
    val castEnabled = BitmovinCastManager.instance != null && config.remoteControl.isCastEnabled
    // Software decoding is preferred only for an ad player whose tweaks ask for it; a main player
    // never gets that flag.
    val exoConfig = ExoPlayerConfig(
        config.tweaks.shouldApplyTtmlRegionWorkaround,
        config.tweaks.devicesThatRequireSurfaceWorkaround,
        isAdvertising && config.tweaks.preferSoftwareDecodingForAds,
        config.playback.handleAudioFocus,
        config.playback.handleAudioBecomingNoisy,
    )
    // An ad player gets the lite component with the ad modules and no license holder. A main
    // player without casting gets the full component with local playback. With casting, the legacy
    // factory is used, built without the local playback module.
    val playerBuilder: PlayerBuilder = when {
        isAdvertising -> PlayerComponentLite(
            BasePlayerModule(),
            AdPlayerModule(),
            AdPlaybackModule(),
            LocalPlaybackModule(),
            context,
            config,
            exoConfig,
        )
        !castEnabled -> PlayerComponent(
            BasePlayerModule(),
            MainPlayerModule(),
            LocalPlaybackModule(),
            context,
            config,
            licenseKeyHolder,
            exoConfig,
        )
        else -> LegacyPlayerFactory(
            BasePlayerModule(),
            MainPlayerModule(),
            context,
            config,
            licenseKeyHolder,
            exoConfig,
        )
    }

    // The cast throws ClassCastException if the builder's player is not a CorePlayer.
    val player = playerBuilder.player as CorePlayer
    player.playerBuilder = playerBuilder
    // A main player gets its ads service and analytics plugin from its config (AdsAndAnalytics.kt).
    if (!isAdvertising) {
        attachAdsAndAnalytics(context, player)
    }

    return player
}

/**
 * Any exception, such as the package not being found, yields null instead of propagating; so does
 * a manifest with no metadata or no key.
 */
internal fun Context.getLicenseKey(): String? = runCatching {
    val applicationId = applicationContext.packageName

    // On Android 13 (TIRAMISU) and later the flags are passed as ApplicationInfoFlags; older
    // versions use the deprecated int overload.
    val appInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getApplicationInfo(applicationId, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
    } else {
        @Suppress("DEPRECATION")
        packageManager.getApplicationInfo(applicationId, PackageManager.GET_META_DATA)
    }

    return@getLicenseKey appInfo.metaData?.getString("BITMOVIN_PLAYER_LICENSE_KEY")
}.getOrNull()
/**
 * Each source is cast, so a source that is not an InternalSource makes this throw
 * ClassCastException.
 */
internal fun PlaylistConfig.toInternalSources() = sources
    .map { it as InternalSource }

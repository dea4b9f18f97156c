package com.bitmovin.player.core.player

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.casting.BitmovinCastManager
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.source.LicenseKeyHolder
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig
import com.bitmovin.player.core.di.LegacyPlayerFactory
import com.bitmovin.player.core.di.PlayerBuilder
import com.bitmovin.player.core.di.PlayerComponent
import com.bitmovin.player.core.di.PlayerComponentLite
import com.bitmovin.player.core.modules.AdPlaybackModule
import com.bitmovin.player.core.modules.AdPlayerModule
import com.bitmovin.player.core.modules.BasePlayerModule
import com.bitmovin.player.core.modules.LocalPlaybackModule
import com.bitmovin.player.core.modules.MainPlayerModule

internal fun create(context: Context, config: PlayerConfig, isAdvertising: Boolean): CorePlayer {
    // Ad players skip the lookup and use a fixed string. Otherwise the config key wins over
    // manifest meta-data, and with neither a LicenseKeyMissingException is thrown.
    val licenseKey = when {
        isAdvertising -> "advertising"
        else -> config.key ?: context.getLicenseKey() ?: throw LicenseKeyMissingException()
    }

    val licenseKeyHolder = LicenseKeyHolder(licenseKey)
    // Cast needs both a BitmovinCastManager instance and the config flag.
    val castEnabled = BitmovinCastManager.instance != null && config.remoteControlConfig.isCastEnabled
    val exoConfig = ExoPlayerConfig(
        exoLoadControlConfig = config.tweaksConfig.enableExoLoadControl,
        exoRendererConfig = config.tweaksConfig.exoRendererConfigs,
        disableCaptioning = isAdvertising && config.tweaksConfig.disableCaptioningForAds,
        isMobileLowLatencySource = config.playbackConfig.isMobileLowLatencyEnabled,
        enableMuxedStreamContainerSupport = config.playbackConfig.isMuxedStreamContainerSupportEnabled,
    )
    // Branch order matters: advertising is checked first, so an ad player never gets a cast
    // builder, and it receives no license key holder.
    val playerBuilder: PlayerBuilder = when {
        isAdvertising -> PlayerComponentLite(
            module1 = BasePlayerModule(),
            module2 = AdPlayerModule(),
            module3 = AdPlaybackModule(),
            module4 = LocalPlaybackModule(),
            context,
            config,
            exoConfig,
        )
        !castEnabled -> PlayerComponent(
            module1 = BasePlayerModule(),
            module2 = MainPlayerModule(),
            module3 = LocalPlaybackModule(),
            context,
            config,
            licenseKeyHolder,
            exoConfig,
        )
        else -> LegacyPlayerFactory(
            module1 = BasePlayerModule(),
            module2 = MainPlayerModule(),
            context,
            config,
            licenseKeyHolder,
            exoConfig,
        )
    }

    // The player keeps a reference to the builder that created it.
    val player = playerBuilder.player as CorePlayer
    player.playerBuilder = playerBuilder

    return player
}

/**
 * Any failure, such as an unknown package, yields null instead of throwing.
 */
internal fun Context.getLicenseKey(): String? = runCatching {
    val applicationId = applicationContext.packageName

    // From API 33 the int-flag overload is deprecated in favour of ApplicationInfoFlags.
    val appInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getApplicationInfo(applicationId, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
    } else {
        @Suppress("DEPRECATION")
        packageManager.getApplicationInfo(applicationId, PackageManager.GET_META_DATA)
    }

    // Null when the app has no meta-data bundle or the entry is absent.
    return@getLicenseKey appInfo.metaData?.getString("BITMOVIN_PLAYER_LICENSE_KEY")
}.getOrNull()
/**
 * Throws ClassCastException if any source is not an InternalSource.
 */
internal fun PlaylistConfig.toInternalSources() = sources
    .map { it as InternalSource }

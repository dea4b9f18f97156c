package com.bitmovin.player.core.di

import android.content.Context
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.di2.PlayerModuleA
import com.bitmovin.player.core.di2.PlayerModuleB
import com.bitmovin.player.core.di2.PlayerModuleE
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig
import com.bitmovin.player.core.h.LicenseKeyHolder

/**
 * Builds a main player for an app that can cast. It plays locally until a cast session starts, so
 * it is the main player's graph with local playback.
 */
class LegacyPlayerFactory(
    playerModuleA: PlayerModuleA,
    playerModuleB: PlayerModuleB,
    context: Context,
    playerConfig: PlayerConfig,
    licenseKeyHolder: LicenseKeyHolder,
    exoPlayerConfig: ExoPlayerConfig,
) : PlayerBuilder {
    private val component = PlayerComponent(playerModuleA, playerModuleB, PlayerModuleE(), context, playerConfig, licenseKeyHolder, exoPlayerConfig)

    override val player: Player get() = component.player()
}

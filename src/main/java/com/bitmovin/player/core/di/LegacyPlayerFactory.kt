package com.bitmovin.player.core.di

import android.content.Context
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.cast.CastComponent
import com.bitmovin.player.core.di2.PlayerModuleA
import com.bitmovin.player.core.di2.PlayerModuleB
import com.bitmovin.player.core.di2.PlayerModuleE
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig
import com.bitmovin.player.core.h.LicenseKeyHolder
import com.bitmovin.player.core.player.CorePlayer

/**
 * Builds a main player for an app that can cast: the main player's graph with local playback, and
 * its cast parts (CastComponent), through which the player's commands go to the receiver while a
 * cast session is on.
 */
class LegacyPlayerFactory(
    playerModuleA: PlayerModuleA,
    playerModuleB: PlayerModuleB,
    context: Context,
    playerConfig: PlayerConfig,
    licenseKeyHolder: LicenseKeyHolder,
    exoPlayerConfig: ExoPlayerConfig,
) : PlayerBuilder {
    val component = PlayerComponent(playerModuleA, playerModuleB, PlayerModuleE(), context, playerConfig, licenseKeyHolder, exoPlayerConfig)
    private val castComponent = CastComponent(component, component.player() as CorePlayer)

    override val player: Player get() = component.player()
}

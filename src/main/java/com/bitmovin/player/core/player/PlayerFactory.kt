/*
 * A Dagger factory for CorePlayer: it keeps nineteen providers and, on each get(), takes values
 * from seven of them and casts each one to the constructor's parameter type. create() builds the
 * factory from the same arguments in the same order.
 */
package com.bitmovin.player.core.player

import android.os.Handler
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.eventbus.EventDispatcher
import com.bitmovin.player.core.exoplayer.PlayerFacade
import com.bitmovin.player.core.h.ConfigService
import com.bitmovin.player.core.j.LicenseService
import com.bitmovin.player.core.k.Store
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a component's player from its providers, in the order the components pass them. The
 * seventh is the licence check of a main player; an ad player passes another service there and
 * so runs none. The features this build leaves out (ads, media session, cast, subtitles, VR...)
 * are not asked for.
 */
@Suppress("UNCHECKED_CAST")
class PlayerFactory(
    private val playerConfig: Provider<*>,
    private val handler: Provider<*>,
    private val eventBus: Provider<*>,
    private val store: Provider<*>,
    private val configService: Provider<*>,
    private val deficiencyService: Provider<*>,
    private val licenseService: Provider<*>,
    private val adService: Provider<*>,
    private val exoPlayer: Provider<*>,
    private val mediaSession: Provider<*>,
    private val playerSource: Provider<*>,
    private val logger: Provider<*>,
    private val castManager: Provider<*>,
    private val subtitleService: Provider<*>,
    private val vrService: Provider<*>,
    private val moduleService: Provider<*>,
    private val playbackSource: Provider<*>,
    private val playbackService: Provider<*>,
    private val playbackDelegate: Provider<*>,
) : Factory<Any> {
    /**
     * Each call builds a new CorePlayer. The plain casts throw ClassCastException when a provider
     * yields another type. Only the licence value uses as?, so a value that is not a
     * LicenseService becomes null instead of failing.
     */
    override fun get(): Any = CorePlayer(
        playerConfig.get() as PlayerConfig,
        handler.get() as Handler,
        eventBus.get() as EventDispatcher<Event>,
        store.get() as Store,
        configService.get() as ConfigService,
        licenseService.get() as? LicenseService,
        exoPlayer.get() as PlayerFacade,
    )

    companion object {
        // @JvmStatic exposes create as a static method to Java callers. Every parameter has the
        // type Provider<*>, so the compiler accepts them in any order. A swap shows up only as a
        // cast failure in get(), or as a null licence service.
        @JvmStatic
        fun create(
            playerConfig: Provider<*>, handler: Provider<*>, eventBus: Provider<*>, store: Provider<*>,
            configService: Provider<*>, deficiencyService: Provider<*>, licenseService: Provider<*>, adService: Provider<*>,
            exoPlayer: Provider<*>, mediaSession: Provider<*>, playerSource: Provider<*>, logger: Provider<*>,
            castManager: Provider<*>, subtitleService: Provider<*>, vrService: Provider<*>, moduleService: Provider<*>,
            playbackSource: Provider<*>, playbackService: Provider<*>, playbackDelegate: Provider<*>,
        ) = PlayerFactory(
            playerConfig, handler, eventBus, store, configService, deficiencyService, licenseService, adService, exoPlayer,
            mediaSession, playerSource, logger, castManager, subtitleService, vrService, moduleService, playbackSource,
            playbackService, playbackDelegate,
        )
    }
}

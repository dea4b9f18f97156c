/*
 * Wraps a CorePlayer and forwards every Player call to it, adding URL loading and ad-player
 * callbacks on top. Construction subscribes handlers to seven player and source events, each given
 * this delegate. loadUrl builds a source config, passes it to the registered callbacks, then loads
 * it into the wrapped player.
 */
package com.bitmovin.player.core.player

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.ads.VideoAdPlayerCallback
import adplayer.CallbackGroup
import adplayer.ErrorCallbackAdapter
import adplayer.ErrorHandler
import adplayer.PausedHandler
import adplayer.PlayHandler
import adplayer.PlaybackFinishedHandler
import adplayer.PlayerStateCallbackAdapter
import adplayer.PlayingHandler
import adplayer.SourceLoadedHandler
import adplayer.TimeChangedHandler

internal class PlayerDelegate(private val delegate: CorePlayer) : Player by delegate {

    // Callbacks notified with the new source config whenever loadUrl is called.
    internal var callbacks: Set<VideoAdPlayerCallback> = setOf()
    internal val eventHandlers = CallbackGroup(
        ErrorCallbackAdapter(this, 0),
        PlayerStateCallbackAdapter(this, 0),
        PlayerStateCallbackAdapter(this, 1),
    )

    // Set again each time loadUrl loads a source.
    internal var pendingReload = true

    init {
        delegate.on(PlayerEvent.Error::class, ErrorHandler(this))
        delegate.on(PlayerEvent.Paused::class, PausedHandler(this))
        delegate.on(PlayerEvent.Play::class, PlayHandler(this))
        delegate.on(PlayerEvent.Playing::class, PlayingHandler(this))
        delegate.on(PlayerEvent.PlaybackFinished::class, PlaybackFinishedHandler(this))
        delegate.on(SourceEvent.Loaded::class, SourceLoadedHandler(this))
        delegate.on(PlayerEvent.TimeChanged::class, TimeChangedHandler(this))
    }

    fun addVideoAdPlayerCallback(videoAdPlayerCallback: VideoAdPlayerCallback) {
        // Because this is a set, adding a callback that is already present changes nothing; +=
        // replaces the set with a new one.
        callbacks += videoAdPlayerCallback
    }

    fun loadUrl(url: String) {
        val config = try {
            SourceConfig.fromUrl(url)
        } catch (exception: IllegalArgumentException) {
            SourceConfig(url, SourceType.Progressive)
        }

        // Callbacks see the config before the wrapped player starts loading it.
        callbacks.forEach { it.onLoad(config) }
        delegate.load(config)
        pendingReload = true
    }
}

package com.bitmovin.player.core.source

import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.plugin.Plugin
import com.bitmovin.player.core.eventbus.EventEmitter
import com.bitmovin.player.core.internal.InternalEventEmitter
import com.bitmovin.player.core.internal.SourceExtensionPoint
import com.bitmovin.player.core.eventbus.DefaultEventBus
import com.bitmovin.player.core.eventbus.SourceEventEmitter
import com.bitmovin.player.core.timeshift.SourceTimeShift
import com.bitmovin.player.core.util.MediaItemBuilders.buildMediaItem
import kotlin.reflect.KClass
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.source.Source as PlayerSource

/**
 * A source as the player holds it: its id, the engine's media source tagged with that id, the
 * emitter of its own events, the time shift it keeps and its plugins (such as its analytics).
 */
class InternalSource @JvmOverloads constructor(
    val id: String,
    override val config: SourceConfig,
    playerConfig: PlayerConfig = PlayerConfig(),
) : Source, PlayerSource, SourceExtensionPoint {
    /**
     * Starts as Unloaded. Only code in this module can set it.
     */
    override var loadingState: LoadingState = LoadingState.Unloaded
        internal set

    /** The engine's item: the source's address, the MIME type of its type and the player's live offset. */
    val mediaSource: MediaSource = MediaSource { buildMediaItem(config, null, playerConfig).setTag(id).build() }

    /**
     * Built on first use. getEventEmitter reads it, so the first call to getEventEmitter creates
     * the bus.
     */
    val events: SourceEventEmitter by lazy { DefaultEventBus() }

    val timeShift: SourceTimeShift? = SourceTimeShift()

    /** Its audio tracks and video qualities while it is loaded (its graph sets them); they give its track ids. */
    internal var tracks: component.SourceTracks? = null

    /**
     * Null while tracks is null.
     */
    override fun trackIndexMapper() = tracks?.ids

    /**
     * An empty list rather than null while tracks is null.
     */
    override val availableAudio get() = tracks?.availableAudio.orEmpty()

    /** The source was removed from its player (m()): its errors no longer reach the player. */
    internal var removed = false

    fun m(): Boolean = removed

    /**
     * Keyed by the plugin's runtime class. Adding a second plugin of the same class replaces the
     * first, and getPlugin finds a plugin only under its exact class, not under a supertype.
     */
    private val plugins = mutableMapOf<KClass<out Plugin>, Plugin>()

    override fun getPlugin(pluginClass: KClass<out Plugin>): Plugin? = plugins[pluginClass]

    override fun addPlugin(plugin: Plugin) {
        plugins[plugin::class] = plugin
    }

    override fun removePlugin(pluginClass: KClass<out Plugin>) {
        plugins.remove(pluginClass)
    }

    /**
     * Each call returns a new wrapper, and all of them delegate to the same events bus.
     */
    override fun getEventEmitter(): InternalEventEmitter = object : InternalEventEmitter, EventEmitter<Event> by events {}
}

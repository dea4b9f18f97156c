package com.bitmovin.player.api

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import kotlin.reflect.KClass

/**
 * The player: loads a source, plays, pauses and seeks it, sets its volume, and tells listeners
 * what happens through events. Times are in seconds, the volume goes from 0 to 100.
 */
interface Player {
    val config: PlayerConfig
    val source: Source?
    val isPlaying: Boolean
    val isPaused: Boolean
    val currentTime: Double
    val duration: Double
    var volume: Int
    val isMuted: Boolean

    fun load(sourceConfig: SourceConfig)

    fun unload()

    fun play()

    fun pause()

    fun seek(time: Double)

    fun mute()

    fun unmute()

    fun destroy()

    fun <E : Event> on(eventClass: KClass<E>, action: (E) -> Unit)

    fun <E : Event> off(eventClass: KClass<E>, action: (E) -> Unit)
}

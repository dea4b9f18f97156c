package com.bitmovin.player.core.internal

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.base.internal.plugin.Plugin
import com.bitmovin.player.core.eventbus.EventEmitter
import kotlin.reflect.KClass

/** The source's own events, before they reach the player's listeners. */
interface InternalEventEmitter : EventEmitter<Event>

/** What a source offers its plugins: one plugin per class, and its own events. */
interface SourceExtensionPoint {
    fun getPlugin(pluginClass: KClass<out Plugin>): Plugin?

    fun addPlugin(plugin: Plugin)

    fun removePlugin(pluginClass: KClass<out Plugin>)

    fun getEventEmitter(): InternalEventEmitter
}

package com.bitmovin.player.core.internal

import com.bitmovin.player.base.internal.plugin.Plugin
import kotlin.reflect.KClass

/** What a source offers its plugins: one plugin per class, and its own events. */
interface SourceExtensionPoint {
    /**
     * Null when no plugin of that class has been added.
     */
    fun getPlugin(pluginClass: KClass<out Plugin>): Plugin?

    fun addPlugin(plugin: Plugin)

    fun removePlugin(pluginClass: KClass<out Plugin>)

    fun getEventEmitter(): InternalEventEmitter
}

/*
 * Ties a source to its analytics metadata and collector. Construction subscribes a Load handler to
 * the given emitter, passing both this object and the emitter.
 */
package com.bitmovin.player.analytics.plugin

import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.analytics.SourceAnalyticsApi
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.plugin.Plugin
import com.bitmovin.player.core.internal.InternalEventEmitter
import analytics.SourceLoadHandler

internal class SourceAnalytics(
    val source: Source,
    val metadata: SourceMetadata,
    internalEventEmitter: InternalEventEmitter,
) : Plugin, SourceAnalyticsApi {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var collector: PlayerAnalyticsCollector

    init {
        internalEventEmitter.on(SourceEvent.Load::class, SourceLoadHandler(this, internalEventEmitter))
    }
}

/*
 * Returns the source's SourceAnalytics plugin, or builds one with default SourceMetadata and the
 * source's event emitter and adds it.
 */
package com.bitmovin.player.analytics.plugin

import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.internal.SourceExtensionPoint

internal fun Source.getSourceAnalytics() = with(this as SourceExtensionPoint) {
    getPlugin(SourceAnalytics::class) as SourceAnalytics? ?: SourceAnalytics(
        this@getSourceAnalytics,
        SourceMetadata(),
        getEventEmitter(),
    ).also { addPlugin(it) }
}

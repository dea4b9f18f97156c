package com.bitmovin.player.core.metadata

import com.bitmovin.media3.common.Metadata

/**
 * Told of metadata the engine decoded at a playback time; windowIndex is the timeline window it
 * belongs to, null when unknown.
 */
interface MetadataPlayerListener {
    /**
     * windowIndex may be null, so handlers must not assume a window.
     */
    fun handleTimedMetadata(metadata: Metadata, time: Double, windowIndex: Int?)
}

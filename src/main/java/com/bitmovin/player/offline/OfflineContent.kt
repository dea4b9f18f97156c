package com.bitmovin.player.offline

import com.bitmovin.player.api.source.SourceConfig

/** A downloaded source: its config, its id and the folder its files are kept in. */
class OfflineContent private constructor(
    @JvmField val sourceConfig: SourceConfig,
    @JvmField val contentId: String,
    @JvmField val rootFolder: String,
) {
    /**
     * create takes rootFolder before contentId, but the constructor takes them the other way
     * round. Keep the swap when editing either.
     */
    companion object {
        /** The content [contentId] kept under [rootFolder]; [options] is not kept. */
        fun create(sourceConfig: SourceConfig, rootFolder: String, contentId: String, options: Any?): OfflineContent =
            OfflineContent(sourceConfig, contentId, rootFolder)
    }
}

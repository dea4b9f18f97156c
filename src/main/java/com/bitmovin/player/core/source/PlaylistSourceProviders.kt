package com.bitmovin.player.core.source

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** The data of a playlist's sources. */
class SourceDataProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    companion object {
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = SourceDataProvider(*dependencies)
    }
}

/** The metadata of a playlist's sources. */
class SourceMetadataProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    companion object {
        /**
         * Static for Java callers, and it passes the providers through unchanged.
         */
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = SourceMetadataProvider(*dependencies)
    }
}

/** The qualities of a playlist's sources. */
class SourceQualityProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    companion object {
        /**
         * Static for Java callers, and it passes the providers through unchanged.
         */
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = SourceQualityProvider(*dependencies)
    }
}

/** The timeline of a playlist's sources. */
class SourceTimelineProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

/** The playlist's controller (PlaylistComponent2.playlistController). */
class PlaylistControllerProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    companion object {
        /**
         * Static for Java callers, and it passes the providers through unchanged.
         */
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = PlaylistControllerProvider(*dependencies)
    }
}

/** The state of a playlist's sources. */
class PlaylistStateProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

/** The cache of a playlist's sources. */
class SourceCacheProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

/** The registry of a playlist's sources (PlaylistComponent2.getSourceRegistry). */
class SourceRegistryProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

/** The services of a playlist's sources. */
class SourceServicesProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    companion object {
        /**
         * Static for Java callers, and it passes the providers through unchanged.
         */
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = SourceServicesProvider(*dependencies)
    }
}

/** The playback of a playlist's sources. */
class SourceTrackProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    companion object {
        /**
         * Static for Java callers, and it passes the providers through unchanged.
         */
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = SourceTrackProvider(*dependencies)
    }
}

/** Watches a playlist's sources. */
class SourceWatcherProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

package com.bitmovin.player.core.video

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** The video qualities of a playlist's sources. */
class VideoQualityProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

/** The video tracks of a playlist's sources. */
class VideoTrackProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    companion object {
        /**
         * Only the track provider has a static create. The quality provider is built through its
         * constructor.
         */
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = VideoTrackProvider(*dependencies)
    }
}

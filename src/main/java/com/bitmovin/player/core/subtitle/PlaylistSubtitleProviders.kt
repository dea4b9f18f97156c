package com.bitmovin.player.core.subtitle

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** The subtitle rendering of a playlist's sources. */
class SubtitleRendererProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    /**
     * The static create lets Java build one with the same dependencies the constructor takes.
     */
    companion object {
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = SubtitleRendererProvider(*dependencies)
    }
}

/** The subtitle tracks of a playlist's sources. */
class SubtitleTrackProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

/*
 * Builds the thumbnail part from its dependency providers and hands every one of them unchanged to
 * AbsentPartProvider.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** The thumbnails of a playlist's sources. */
class ThumbnailProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    companion object {
        /**
         * Java callers call create statically, without going through Companion.
         */
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = ThumbnailProvider(*dependencies)
    }
}

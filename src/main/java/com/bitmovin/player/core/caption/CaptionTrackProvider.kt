/*
 * Hands its dependency providers unchanged to AbsentPartProvider and adds only a static factory.
 */
package com.bitmovin.player.core.caption

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** The caption tracks of a playlist's sources. */
class CaptionTrackProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    companion object {
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = CaptionTrackProvider(*dependencies)
    }
}

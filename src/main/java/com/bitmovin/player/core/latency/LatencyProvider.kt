package com.bitmovin.player.core.latency

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** The live latency control of a playlist's sources. */
class LatencyProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    companion object {
        /**
         * Same as the constructor; static so Java callers reach it without Companion.
         */
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = LatencyProvider(*dependencies)
    }
}

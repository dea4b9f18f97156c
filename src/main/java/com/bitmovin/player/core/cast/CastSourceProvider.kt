package com.bitmovin.player.core.cast

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** No cast sources: this build has no cast SDK. */
class CastSourceProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    companion object {
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = CastSourceProvider(*dependencies)
    }
}

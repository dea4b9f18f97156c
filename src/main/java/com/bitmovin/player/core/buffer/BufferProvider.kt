package com.bitmovin.player.core.buffer

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** The buffer levels of a playlist's sources. */
class BufferProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

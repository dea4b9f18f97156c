package com.bitmovin.player.core.event

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** The event emitter of a playlist's sources. */
class SourceEventEmitterProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

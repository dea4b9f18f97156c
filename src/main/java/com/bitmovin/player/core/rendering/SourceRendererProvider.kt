package com.bitmovin.player.core.rendering

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** The renderers of a playlist's sources. */
class SourceRendererProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

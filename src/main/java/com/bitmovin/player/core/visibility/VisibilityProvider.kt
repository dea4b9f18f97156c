package com.bitmovin.player.core.visibility

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** The player view's visibility. */
class VisibilityProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

package com.bitmovin.player.core.vr

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** No VR sources: 360 video is not part of this player build. */
class VrSourceProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

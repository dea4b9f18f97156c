package com.bitmovin.player.core.audio

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** The audio of a playlist's sources. */
class AudioServiceProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

/** The audio tracks of a playlist's sources. */
class AudioTrackProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

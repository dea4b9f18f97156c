package com.bitmovin.player.core.offline

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** No offline content: this build has no downloads. */
class OfflineContentProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

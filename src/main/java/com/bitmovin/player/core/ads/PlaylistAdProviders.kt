package com.bitmovin.player.core.ads

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** No ad loader: this build has no ad SDK. */
class AdLoaderProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

/** No ad manager: this build has no ad SDK. */
class AdManagerProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

/** No ad sources: this build has no ad SDK. */
class AdSourceProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

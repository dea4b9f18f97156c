package com.bitmovin.player.core.timing

import com.bitmovin.player.core.di2.AbsentPartProvider
import javax.inject.Provider

/** The timeline control of a playlist's sources. */
class TimelineControllerProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    companion object {
        /**
         * JvmStatic lets Java call TimelineControllerProvider.create directly, not through
         * Companion. create adds nothing to the constructor.
         */
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = TimelineControllerProvider(*dependencies)
    }
}

/** The timeline events of a playlist's sources. */
class TimelineEventProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

/** The timeline of a playlist. */
class TimelineProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    companion object {
        /**
         * Like the controller's, this create spreads the dependencies on to the constructor
         * unchanged.
         */
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = TimelineProvider(*dependencies)
    }
}

/** The timeline state of a playlist's sources. */
class TimelineStateProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

/** The timeline sync of a playlist's sources. */
class TimelineSyncProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

/** The timeline tracking of a playlist's sources. */
class TimelineTrackerProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies) {
    companion object {
        /**
         * Only these three providers in this file have a static create. The others are built
         * through their constructors.
         */
        @JvmStatic
        fun create(vararg dependencies: Provider<*>) = TimelineTrackerProvider(*dependencies)
    }
}

/** The live edge of a playlist's sources. Its four providers are not the store, engine, clock, scope and config that the LiveEdgeProvider service takes, so it builds none. */
class LiveEdgeSourceProvider(vararg dependencies: Provider<*>) : AbsentPartProvider(*dependencies)

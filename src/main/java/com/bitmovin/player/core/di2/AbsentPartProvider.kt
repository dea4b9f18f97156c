package com.bitmovin.player.core.di2

import dagger.internal.Factory
import javax.inject.Provider

/**
 * Provides a part of the playlist graph (PlaylistComponent2) that this player build leaves out: it
 * keeps the providers it is given and gives null, like the first commit's Stub*Provider classes.
 * The player plays its source without them (CorePlayer); nothing asks a playlist component for them.
 */
abstract class AbsentPartProvider(vararg val dependencies: Provider<*>) : Factory<Any?> {
    override fun get(): Any? = null
}

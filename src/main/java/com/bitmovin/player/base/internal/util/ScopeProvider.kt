package com.bitmovin.player.base.internal.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Hands out coroutine scopes for the player's parts; each part cancels its own scope on dispose.
 */
interface ScopeProvider {
    fun createScope(name: String?): CoroutineScope

    /** A new scope, as createScope. */
    fun getScope(name: String?): CoroutineScope = createScope(name)

    companion object
}

/** Scopes on the main thread with their own supervisor job. */
class MainScopeProvider : ScopeProvider {
    override fun createScope(name: String?): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}

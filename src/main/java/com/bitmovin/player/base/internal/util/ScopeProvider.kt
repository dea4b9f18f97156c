package com.bitmovin.player.base.internal.util

import kl.b0_2
import kl.n1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Hands out coroutine scopes for the player's parts; each part cancels its own scope on dispose.
 */
interface ScopeProvider {
    fun createScope(name: String?): b0_2

    /** A new scope, as createScope. */
    fun getScope(name: String?): b0_2 = createScope(name)

    /** The dispatchers the parts' work runs on. */
    fun getDispatchers(): ScopeDispatchers = ScopeDispatchers(n1_2())

    companion object
}

/** The dispatchers of a scope provider's parts: main is the main thread's. */
class ScopeDispatchers(@JvmField val main: n1_2)

/** Scopes on the main thread with their own supervisor job. */
class MainScopeProvider : ScopeProvider {
    /**
     * Each scope gets its own SupervisorJob. A failing child then leaves its siblings running, and
     * cancelling one scope leaves the other scopes alone.
     */
    override fun createScope(name: String?): b0_2 = object : b0_2, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {}
}

package com.bitmovin.player.base.internal

/**
 * A part that holds resources (jobs, listeners) until dispose is called.
 */
interface Disposable {
    /**
     * Whether a second call is allowed is up to each implementation.
     */
    fun dispose()
}

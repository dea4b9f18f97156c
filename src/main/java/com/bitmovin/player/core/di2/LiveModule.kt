package com.bitmovin.player.core.di2

/** Provides the live latency control (see LiveLatencyControllerProvider). */
class LiveModule {
    companion object
}

package com.bitmovin.player.api.network

/** Hooks on the player's network requests; none are set by default, so all configs are equal. */
class NetworkConfig {
    override fun equals(other: Any?) = other is NetworkConfig

    /**
     * Every instance has the same hash, which matches an equals that accepts any NetworkConfig.
     */
    override fun hashCode() = NetworkConfig::class.hashCode()
}

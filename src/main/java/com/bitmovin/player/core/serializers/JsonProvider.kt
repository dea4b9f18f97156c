package com.bitmovin.player.core.serializers

import kotlinx.serialization.json.Json

/** The Json the player's own requests are written with. */
object JsonProvider {
    /**
     * Built once and shared. Unknown keys in the input are skipped, not treated as errors.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun json(): Json = json
}

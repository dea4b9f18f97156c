package com.bitmovin.player.core.json

import kotlinx.serialization.json.Json

/** The player's Json for the bodies it reads and writes (the one of `core.serializers.JsonProvider`). */
internal object JsonProvider {
    /**
     * A getter, so every read asks the serializers' JsonProvider again.
     */
    val json: Json get() = com.bitmovin.player.core.serializers.JsonProvider.json()
}

package com.bitmovin.player.core.internal

import app.serialization.PlayerEventSerializers
import kotlinx.serialization.json.Json

/**
 * The program's Json: events, configs, sources and metadata go through the serializers that
 * PlayerEventSerializers registers; an event declared as Event is written with its type.
 */
object JsonConverter {
    @JvmField
    val json: Json = Json(builderAction = PlayerEventSerializers)

    @JvmStatic
    fun getJson(): Json = json
}

/*
 * Answers ClearKey key requests by returning JSON built from the configured keys rather than
 * fetching a license. The key set from ClearKeyConfig is serialized once into a body of type
 * "temporary", and each key request only substitutes the requested key ID into that prebuilt
 * string. Provisioning is not supported and throws.
 */
package com.bitmovin.player.core.drm

import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm
import com.bitmovin.media3.exoplayer.drm.MediaDrmCallback
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.core.json.JsonProvider
import com.bitmovin.player.core.serialization.toJson
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.util.UUID

internal class ClearKeyLicenseCallback(clearKeyConfig: ClearKeyConfig) : MediaDrmCallback {

    /**
     * Built once at construction, with each configured key serialized through toJson around the
     * placeholder token, so each request needs only a string replace.
     */
    private val requestBody = buildJsonObject {
        put("type", "temporary")
        putJsonArray("keys") {
            clearKeyConfig.clearKeyKids.forEach {
                add(it.toJson("{{BIT-PLACEHOLDER}}"))
            }
        }
    }.toString()

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        val parser = JsonProvider.json
        // The request bytes are decoded with the default charset and parsed as generic JSON; a
        // body that is not JSON makes decodeFromString throw.
        val requestBodyJsonElement = parser.decodeFromString(JsonElement.serializer(), String(request.data))
        // The first entry of "kids" replaces the placeholder; without it the placeholder becomes empty
        val requestedKeyIdBase64 =
            if (requestBodyJsonElement is JsonObject && requestBodyJsonElement.containsKey("kids")) {
                (requestBodyJsonElement["kids"] as JsonArray)[0].jsonPrimitive.content
            } else {
                ""
            }

        // Every occurrence is replaced, so wherever toJson placed the placeholder, each configured
        // key gets the same requested ID; for example, kids ["abc"] turns every placeholder into
        // "abc".
        val finalRequestBody = requestBody.replace("{{BIT-PLACEHOLDER}}", requestedKeyIdBase64)
        return finalRequestBody.toByteArray()
    }

    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        throw UnsupportedOperationException()
    }
}

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import com.bitmovin.player.core.util.ClearKeyJwkFactory
import kotlinx.serialization.json.JsonObject

/** The entry as a JSON web key; defaultKid stands for the key id when the entry has none. */
internal fun ClearKeyConfigEntry.toJson(defaultKid: String): JsonObject = ClearKeyJwkFactory.toJwk(this, defaultKid)

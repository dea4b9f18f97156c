/*
 * Records an offline download: the source config, its content id and the root folder path. The
 * serializer's constructor passes a presence mask, and the private requireAllSeen check runs
 * before delegation. The companion holds the handle, the element serializer table and that check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.surrogate

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.serializers2.V2OfflineContentSurrogateCompanion
import com.bitmovin.player.core.serializers2.V2OfflineContentSurrogateSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Every element is required, so there is no primary-constructor default and no fallback value.
 */
data class V2OfflineContentSurrogate(
    @JvmField
    @Contextual val sourceConfig: SourceConfig,
    @JvmField
    val contentID: String,
    @JvmField
    internal val rootFolder: String,
) {
    /** Used by the serializer; [seen] has one bit per element read, and all three are required. */
    constructor(seen: Int, sourceConfig: SourceConfig?, contentID: String?, rootFolder: String?) : this(
        requireAllSeen(seen, sourceConfig),
        contentID!!,
        rootFolder!!,
    )

    /** Written by V2OfflineContentSurrogateSerializer, which [Companion] hands out. */
    companion object Factory {
        // The handle Java code reads to reach V2OfflineContentSurrogateSerializer.
        @JvmField val Companion = V2OfflineContentSurrogateCompanion(0)

        /** Element serializers by index; null where the serializer names its own. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers = arrayOf<KSerializer<*>?>(ContextualSerializer(SourceConfig::class), null, null) as Array<KSerializer<Any?>?>

        // Written as an expression returning sourceConfig so the mask check can run inside the
        // this(...) delegation, before the primary constructor. A delegating constructor has no
        // body that runs first.
        private fun requireAllSeen(seen: Int, sourceConfig: SourceConfig?): SourceConfig {
            // 7 is bits 0–2 (sourceConfig, contentID, rootFolder). For example, seen = 5 gives 5 &
            // 7 = 5 ≠ 7, so contentID is reported missing.
            if (7 != (seen and 7)) {
                throwMissingFieldException(seen, 7, V2OfflineContentSurrogateSerializer.descriptor)
            }
            // Reached only when all three bits are set. A decoded null still fails at the non-null
            // assertion.
            return sourceConfig!!
        }
    }
}

package app.surrogate

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * rootFolder is private but still part of the serialized form, since it is a constructor property.
 */
@Serializable
data class V2OfflineContentSurrogate(
    @Contextual val sourceConfig: SourceConfig,
    val contentID: String,
    private val rootFolder: String,
)

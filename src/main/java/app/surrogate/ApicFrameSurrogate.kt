package app.surrogate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The JSON form of an ApicFrame (attached picture). */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ApicFrameSurrogate")
class ApicFrameSurrogate(
    val mimeType: String,
    val description: String?,
    val pictureType: Int,
    val pictureData: ByteArray,
    val id: String,
    val type: String,
)

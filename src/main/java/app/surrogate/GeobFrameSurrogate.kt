package app.surrogate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The JSON form of a GeobFrame (general encapsulated object). */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.GeobFrameSurrogate")
class GeobFrameSurrogate(
    val mimeType: String,
    val filename: String,
    val description: String,
    val data: ByteArray,
    val id: String,
    val type: String,
)

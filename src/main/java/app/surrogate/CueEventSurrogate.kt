package app.surrogate

import android.graphics.Bitmap
import com.bitmovin.player.media.subtitle.vtt.VttProperties
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CueEventSurrogate(
    val start: Double,
    val end: Double,
    val text: String? = null,
    val html: String? = null,
    @Contextual val image: Bitmap? = null,
    @Contextual val vtt: VttProperties
)

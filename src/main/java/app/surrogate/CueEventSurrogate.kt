/*
 * Holds one subtitle cue's timing, text, HTML, optional image and VTT properties in a form the
 * serializer can read and write. The serializer builds it through the secondary constructor,
 * passing a bitmask of the elements it found. requireSeen checks that mask before the primary
 * constructor runs. The Statics companion gives the serializer its handle and a per-element
 * serializer table.
 */
package app.surrogate

import android.graphics.Bitmap
import com.bitmovin.player.core.serializers2.CueEventSurrogateCompanion
import com.bitmovin.player.core.serializers2.CueEventSurrogateSerializer
import com.bitmovin.player.media.subtitle.vtt.VttProperties
import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Element indices follow declaration order: start 0, end 1, text 2, html 3, image 4, vtt 5. That
 * makes the required mask 35 = 1 + 2 + 32, which covers start, end and vtt. text, html and image
 * have no bit check and take whatever value the serializer passes.
 */
@Serializable
data class CueEventSurrogate(
    @JvmField
    val start: Double,
    @JvmField
    val end: Double,
    @JvmField
    val text: String? = null,
    @JvmField
    val html: String? = null,
    @JvmField
    @Contextual val image: Bitmap? = null,
    @JvmField
    @Contextual val vtt: VttProperties
) {
    /** Used by [CueEventSurrogateSerializer]; [seenFields] marks the elements read, start, end and vtt required. */
    constructor(
        seenFields: Int, start: Double, end: Double, text: String?, html: String?, image: Bitmap?, vtt: VttProperties?,
    ) : this(requireSeen(seenFields, 35, CueEventSurrogateSerializer.descriptor, start), end, text, html, image, vtt!!)

    /** What the Java serializer reads: the companion handle that hands it out, and the element serializers. */
    companion object Statics {
        @JvmField
        val Companion = CueEventSurrogateCompanion(0)

        // Indexed by element position. The Bitmap slot has no fallback, so it needs a contextual
        // serializer registered in the module. The VttProperties slot falls back to
        // VttProperties.serializer() when none is registered.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>?>(
            null, null, null, null, ContextualSerializer(Bitmap::class),
            ContextualSerializer(VttProperties::class, VttProperties.serializer(), emptyArray()),
        ) as Array<KSerializer<Any?>?>
    }
}

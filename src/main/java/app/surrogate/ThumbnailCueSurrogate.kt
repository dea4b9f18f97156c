/*
 * Represents a thumbnail cue: a time range, an image Uri, text, and an optional sprite rectangle
 * in which −1 marks an unset coordinate. It has three constructors. The primary one stores values
 * as given. The second takes arguments in a different order and clamps negative sprite values to
 * −1. The third is called by the serializer with a presence mask, checks the four required bits
 * and uses −1 for absent sprite fields. The companion provides the handle and the element
 * serializers, with Uri handled contextually.
 */
package app.surrogate

import android.net.Uri
import com.bitmovin.player.core.serializers2.ThumbnailSurrogateCompanion
import com.bitmovin.player.core.serializers2.ThumbnailSurrogateSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Sprite fields are var, so they can change after construction. They start at −1 whenever no
 * sprite region is known.
 */
@Serializable
class ThumbnailCueSurrogate(
    @JvmField
    val start: Double,
    @JvmField
    val end: Double,
    @JvmField
    @Contextual val uri: Uri,
    @JvmField
    val text: String,
    @JvmField
    var spriteX: Int = -1,
    @JvmField
    var spriteY: Int = -1,
    @JvmField
    var spriteWidth: Int = -1,
    @JvmField
    var spriteHeight: Int = -1
) {
    /**
     * The sprite values come before uri and text here. Any negative sprite value collapses to −1:
     * spriteX = −5 becomes −1, and 0 stays 0.
     */
    constructor(
        start: Double,
        end: Double,
        spriteX: Int,
        spriteY: Int,
        spriteWidth: Int,
        spriteHeight: Int,
        uri: Uri,
        text: String
    ) : this(
        start,
        end,
        uri,
        text,
        if (spriteX < 0) -1 else spriteX,
        if (spriteY < 0) -1 else spriteY,
        if (spriteWidth < 0) -1 else spriteWidth,
        if (spriteHeight < 0) -1 else spriteHeight
    )

    /**
     * Used by [ThumbnailSurrogateSerializer]; [seen] marks the elements read. start, end, url and text
     * are required, an absent sprite field is -1.
     */
    constructor(
        seen: Int, start: Double, end: Double, uri: Uri?, text: String?, spriteX: Int, spriteY: Int, spriteWidth: Int,
        spriteHeight: Int,
    ) : this(
        requireSeen(seen, 15, ThumbnailSurrogateSerializer.descriptor, start), end, uri!!, text!!,
        if ((seen and 16) == 0) -1 else spriteX,
        if ((seen and 32) == 0) -1 else spriteY,
        if ((seen and 64) == 0) -1 else spriteWidth,
        if ((seen and 128) == 0) -1 else spriteHeight,
    )

    /** What the Java serializer reads: the companion handle that hands it out, and the element serializers. */
    companion object Statics {
        @JvmField
        val Companion = ThumbnailSurrogateCompanion(0)

        // Only the Uri at index 2 needs a contextual serializer; the other seven slots are left to
        // the serializer.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers = arrayOf<KSerializer<*>?>(null, null, ContextualSerializer(Uri::class), null, null, null, null, null) as Array<KSerializer<Any?>?>
    }
}

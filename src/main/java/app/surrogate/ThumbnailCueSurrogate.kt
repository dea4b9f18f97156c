package app.surrogate

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A sprite field of -1 means unset. The primary constructor stores values as given, with no
 * clamping.
 */
@Serializable
class ThumbnailCueSurrogate(
    val start: Double,
    val end: Double,
    @Contextual val uri: Uri,
    val text: String,
    var spriteX: Int = -1,
    var spriteY: Int = -1,
    var spriteWidth: Int = -1,
    var spriteHeight: Int = -1
) {
    /**
     * Takes the sprite values first and maps any negative value to -1, so -1 is the one "no sprite
     * region" marker. For example, spriteX = -7 is stored as -1.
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
}

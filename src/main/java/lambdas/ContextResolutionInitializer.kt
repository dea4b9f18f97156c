package lambdas

import com.bitmovin.player.core.audiotracks.AudioTrackIdStorage

/**
 * The player's small initializer lambdas, one class for several targets chosen by variant.
 * Variant 7: the next audio track id of an AudioTrackIdStorage ("0", "1", ...).
 */
class ContextResolutionInitializer(private val target: Any, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? = when (variant) {
        7 -> (target as AudioTrackIdStorage).let { storage -> (storage.nextId++).toString() }
        else -> throw IllegalStateException("unknown initializer variant $variant")
    }
}

package lambdas

import com.bitmovin.player.core.audiotracks.AudioTrackIdStorage
import com.bitmovin.player.core.util.DisplayResolutionProvider
import com.bitmovin.player.core.util.TileSize

/**
 * The player's small initializer lambdas, one class for several targets chosen by variant.
 * Variant 5: the display resolution of a DisplayResolutionProvider's context, in pixels.
 * Variant 7: the next audio track id of an AudioTrackIdStorage ("0", "1", ...).
 */
class ContextResolutionInitializer(private val target: Any, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? = when (variant) {
        // Variant 6: whether the renderers apply the TTML region workaround of an ExoPlayerConfig.
        6 -> (target as com.bitmovin.player.core.exoplayer.ExoPlayerConfig).shouldApplyTtmlRegionWorkaround
        // The size is read from the context's display metrics on each call and is never cached.
        5 -> (target as DisplayResolutionProvider).context.resources.displayMetrics.let { TileSize(it.widthPixels, it.heightPixels) }
        // The increment is postfix, so the current id is returned before it advances: the first
        // call gives "0" and the next "1".
        7 -> (target as AudioTrackIdStorage).let { storage -> (storage.nextId++).toString() }
        else -> throw IllegalStateException("unknown initializer variant $variant")
    }
}

/*
 * Wraps a threshold as a one-argument function. Kind 0 places the threshold against a Thumbnail's
 * range, and the other kinds pass it to VrApi through apply: kind 1 calls k, and any other kind
 * calls g.
 */
package app.source

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.vr.VrApi

class VrAction(val threshold: Double, val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val thumbnail = p1 as Thumbnail
            // For a range of 2.0 to 5.0, a threshold of 6.0 gives -1 and a threshold of 1.0 gives
            // 1.
            val from = thumbnail.a_5
            val to = thumbnail.b
            // 0 inside the thumbnail's range, 1 when the range starts after the value, -1 otherwise
            if (from <= threshold && to >= threshold) 0 else if (from > threshold) 1 else -1
        }

        1 -> {
            apply(p1 as VrApi)
            Unit
        }

        else -> {
            apply(p1 as VrApi)
            Unit
        }
    }

    fun apply(api: VrApi) {
        when (kind) {
            1 -> api.k(threshold)
            else -> api.g(threshold)
        }
    }
}

package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.UnknownFieldException
import tl.e_2

/**
 * Serializer for PlaylistTransition. Both from and to are required, as the false flags in the
 * descriptor show.
 */
object PlaylistTransitionSerializer : tl.c<Any> {
    override val descriptor: wl.f1_2 = com.horcrux.svg.g1_2.l(
        "com.bitmovin.player.api.event.PlayerEvent.PlaylistTransition",
        null,
        2,
        "from",
        false,
    ).apply {
        j("to", false)
    }

    override fun a(encoder: vl.d_2, value: Any) {
        val playlistTransition = value as PlayerEvent.PlaylistTransition
        encoder.run {
            val compositeEncoder = b(descriptor) as com.facebook.react.uimanager.d0_2
            // from and to pass different serializer arguments. The decoder uses the same one per
            // index, so changing either side means changing the other.
            compositeEncoder.B(descriptor, 0, e_2(Source::class, arrayOf()), playlistTransition.b)
            compositeEncoder.B(
                descriptor,
                1,
                tl.a_2(Source::class, e_2(Source::class, arrayOf()), arrayOf()),
                playlistTransition.c,
            )
            compositeEncoder.c(descriptor)
        }
    }

    override fun b(decoder: vl.c): Any {
        var tmpFrom: Source? = null
        var tmpTo: Source? = null
        var seen = 0

        decoder.run {
            val compositeDecoder = b(descriptor)
            compositeDecoder.j()
            while (true) {
                val index = compositeDecoder.m(descriptor)
                when (index) {
                    0 -> {
                        tmpFrom = compositeDecoder.n(descriptor, 0, e_2(Source::class, arrayOf()), tmpFrom)
                        seen = seen or (1 shl 0)
                    }
                    1 -> {
                        tmpTo = compositeDecoder.n(
                            descriptor,
                            1,
                            tl.a_2(Source::class, e_2(Source::class, arrayOf()), arrayOf()),
                            tmpTo,
                        )
                        seen = seen or (1 shl 1)
                    }
                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            compositeDecoder.c(descriptor)
            // Mask 3 covers both bits (1 shl 0 and 1 shl 1). If only from was decoded, seen is 1,
            // which fails the check and goes to a6_2.G.
            if (3 != (seen and 3)) {
                com.google.android.gms.internal.measurement.a6_2.G(seen, 3, descriptor)
            }

            // !! throws if either source is still null.
            return PlayerEvent.PlaylistTransition(tmpFrom!!, tmpTo!!)
        }
    }
}

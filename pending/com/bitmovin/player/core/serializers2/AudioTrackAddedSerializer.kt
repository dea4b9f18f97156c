package com.bitmovin.player.core.serializers2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.UnknownFieldException

/**
 * Serializer for AudioTrackAdded, which has the single required property track at index 0.
 */
object AudioTrackAddedSerializer : tl.c<Any> {
    override val descriptor: wl.f1_2 = com.horcrux.svg.g1_2.l(
        "com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded",
        null,
        1,
        "track",
        false,
    )

    override fun a(encoder: vl.d_2, value: Any) {
        val audioTrackAdded = value as SourceEvent.AudioTrackAdded
        encoder.run {
            val compositeEncoder = b(descriptor) as com.facebook.react.uimanager.d0_2
            compositeEncoder.B(descriptor, 0, tl.a_2(AudioTrack::class, null, arrayOf()), audioTrackAdded.b)
            compositeEncoder.c(descriptor)
        }
    }

    override fun b(decoder: vl.c): Any {
        var tmpTrack: AudioTrack? = null
        var seen = 0

        decoder.run {
            val compositeDecoder = b(descriptor)
            compositeDecoder.j()
            while (true) {
                val index = compositeDecoder.m(descriptor)
                when (index) {
                    0 -> {
                        tmpTrack = compositeDecoder.n(
                            descriptor,
                            0,
                            tl.a_2(AudioTrack::class, null, arrayOf()),
                            tmpTrack,
                        )
                        seen = seen or 0x1
                    }
                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            compositeDecoder.c(descriptor)
            // Without track, seen stays 0 and is passed to a6_2.G with required mask 1.
            if (1 != (seen and 0x1)) {
                com.google.android.gms.internal.measurement.a6_2.G(seen, 1, descriptor)
            }

            // !! throws if track is still null.
            return SourceEvent.AudioTrackAdded(tmpTrack!!)
        }
    }
}
